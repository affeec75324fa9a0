// Stand-in for Minecraft 1.21.1: ItemGroup (its entries are built through Fabric's ItemGroupEvents, as the client does).
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_1761 {
    private final class_5321<class_1761> key;
    private final List<class_1799> displayStacks = new ArrayList<>();

    public class_1761(class_5321<class_1761> key) { this.key = key; }

    public void method_47306() {
        displayStacks.clear();
        // Only the Fabric event fills the group, so the game's own entries are never collected,
        // and the search stacks are thrown away.
        ItemGroupEvents.modifyEntriesEvent(key).invoker().modifyEntries(new FabricItemGroupEntries(displayStacks, new ArrayList<>()));
    }

    public Collection<class_1799> method_47313() { return displayStacks; }

    public interface class_7704 {
        void method_45417(class_1799 stack, class_7705 visibility);

        default void method_45421(class_1935 item) { method_45417(new class_1799(item), class_7705.field_40191); }
    }

    public enum class_7705 {
        field_40191
    }
}
