// Stand-in for Minecraft 1.21.1: BlockState (one state per block; all but air and water are solid blocks).
package net.minecraft;

public class class_2680 {
    private final class_2248 block;

    public class_2680(class_2248 block) { this.block = block; }

    public class_2248 method_26204() { return block; }

    public boolean method_27852(class_2248 block) { return this.block == block; }

    public boolean method_26215() { return block == class_2246.field_10124; }

    public boolean method_26212(class_1922 world, class_2338 pos) { return !method_26215() && block != class_2246.field_10382; }

    public boolean method_26229() { return block.method_9542(this); }

    public void method_26199(class_3218 world, class_2338 pos, class_5819 random) { block.method_9514(this, world, pos, random); }

    public boolean method_31709() { return block instanceof class_2343; }
}
