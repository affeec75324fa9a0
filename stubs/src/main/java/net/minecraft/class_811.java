// Stand-in for Minecraft 1.21.1: ModelTransformationMode (HEAD, FIXED).
package net.minecraft;

public enum class_811 {
    field_4316, field_4319
}
