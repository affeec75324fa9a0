// Stand-in for Minecraft 1.21.1: LightmapTextureManager (full-brightness light coordinate).
package net.minecraft;

public class class_765 {
    public static final int field_32767 = 15728880;
}
