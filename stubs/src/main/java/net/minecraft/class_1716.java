// Stand-in for Minecraft 1.21.1: Generic3x3ContainerScreenHandler (its 9 slots over the given inventory).
package net.minecraft;

public class class_1716 extends class_1703 {
    public class_1716(int syncId, class_1661 playerInventory, class_1263 inventory) {
        for (int i = 0; i < 9; i++) slots.add(new class_1735(inventory, i));
    }
}
