// Stand-in for Minecraft 1.21.1: ClientPlayerEntity.
package net.minecraft;

public class class_746 extends class_742 {
    public class_746(class_638 world) { super(world); }

    /**
     * Always false, unlike Minecraft.
     */
    @Override
    public boolean method_7337() { return false; }
}
