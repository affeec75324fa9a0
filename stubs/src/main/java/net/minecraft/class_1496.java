// Stand-in for Minecraft 1.21.1: AbstractHorseEntity (tame, saddle).
package net.minecraft;

public abstract class class_1496 extends class_1308 {
    private boolean tame, saddled;

    protected class_1496(class_1299<? extends class_1496> type, class_1937 world) { super(type, world); }

    public void method_6766(boolean tame) { this.tame = tame; }

    public boolean method_6727() { return tame; }

    /**
     * This only notes whether the stack is a saddle, and no sound plays.
     */
    public void method_6576(class_1799 stack, class_3419 category) { saddled = stack.method_31574(class_1802.field_8175); }

    public boolean method_6725() { return saddled; }
}
