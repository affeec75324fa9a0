// Stand-in for Minecraft 1.21.1: PlayerInventory (36 slots; a picked-up stack goes to the first empty one).
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 {
    private final List<class_1799> main = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));

    public class_1799 method_5438(int slot) { return main.get(slot); }

    public boolean method_7394(class_1799 stack) {
        int slot = main.indexOf(class_1799.field_8037);
        if (stack.method_7960() || slot < 0) return false;
        main.set(slot, stack.method_7972());
        stack.method_7939(0);
        return true;
    }
}
