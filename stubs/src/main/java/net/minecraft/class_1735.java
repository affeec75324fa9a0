// Stand-in for Minecraft 1.21.1: Slot (a screen's view of one inventory slot).
package net.minecraft;

public class class_1735 {
    private final class_1263 inventory;
    private final int index;

    public class_1735(class_1263 inventory, int index) {
        this.inventory = inventory;
        this.index = index;
    }

    public void method_53512(class_1799 stack) {
        inventory.method_5447(index, stack);
        inventory.method_5431();
    }
}
