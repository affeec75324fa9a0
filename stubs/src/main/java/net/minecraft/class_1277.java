// Stand-in for Minecraft 1.21.1: SimpleInventory.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1277 implements class_1263 {
    private final List<class_1799> heldStacks;

    public class_1277(int size) { heldStacks = new ArrayList<>(Collections.nCopies(size, class_1799.field_8037)); }

    @Override
    public int method_5439() { return heldStacks.size(); }

    @Override
    public class_1799 method_5438(int slot) { return heldStacks.get(slot); }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        heldStacks.set(slot, stack);
        method_5431();
    }

    /**
     * This is empty here, whereas SimpleInventory notifies its registered listeners of the change.
     */
    @Override
    public void method_5431() {
    }
}
