// Stand-in for Minecraft 1.21.1: AbstractClientPlayerEntity.
package net.minecraft;

public abstract class class_742 extends class_1657 {
    public class_742(class_638 world) { super(world); }
}
