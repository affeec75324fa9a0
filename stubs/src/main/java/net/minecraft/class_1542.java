// Stand-in for Minecraft 1.21.1: ItemEntity (moves by its velocity; pickup delay; picked up by a player).
package net.minecraft;

public class class_1542 extends class_1297 {
    private class_1799 stack = class_1799.field_8037;
    private int pickupDelay;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) { super(type, world); }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(class_1299.field_6052, world);
        method_23327(x, y, z);
        this.stack = stack;
    }

    public class_1799 method_6983() { return stack; }

    public boolean method_6977() { return pickupDelay > 0; }

    public void method_6982(int pickupDelay) { this.pickupDelay = pickupDelay; }

    public void method_6988() { pickupDelay = 10; }

    public void method_6989() { pickupDelay = Short.MAX_VALUE; }

    @Override
    public void method_5773() {
        super.method_5773();
        if (pickupDelay > 0 && pickupDelay != Short.MAX_VALUE) pickupDelay--;
        // Moves by its velocity alone, with none of the gravity, drag or collision that ItemEntity
        // applies.
        method_33574(method_19538().method_1019(method_18798()));
    }

    @Override
    public void method_5694(class_1657 player) {
        if (!field_6002.method_8608() && pickupDelay == 0 && player.method_31548().method_7394(stack) && stack.method_7960()) method_31472();
    }
}
