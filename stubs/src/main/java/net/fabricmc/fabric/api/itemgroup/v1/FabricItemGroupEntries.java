// Stand-in for Fabric API's FabricItemGroupEntries.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.List;
import net.minecraft.class_1761;
import net.minecraft.class_1799;

public class FabricItemGroupEntries implements class_1761.class_7704 {
    private final List<class_1799> displayStacks, searchTabStacks;

    public FabricItemGroupEntries(List<class_1799> displayStacks, List<class_1799> searchTabStacks) {
        this.displayStacks = displayStacks;
        this.searchTabStacks = searchTabStacks;
    }

    @Override
    public void method_45417(class_1799 stack, class_1761.class_7705 visibility) {
        // The visibility argument is ignored, so every stack goes to both lists, while Fabric's
        // entries honour the tab and search flags.
        if (stack.method_7960() || stack.method_7947() != 1) throw new IllegalArgumentException("Stack must be a single, non-empty item");
        displayStacks.add(stack);
        searchTabStacks.add(stack);
    }
}
