// Stand-in for Accessories' Accessory.
package io.wispforest.accessories.api;

import io.wispforest.accessories.api.slot.SlotReference;
import net.minecraft.class_1282;
import net.minecraft.class_1799;

public interface Accessory {
    default void tick(class_1799 stack, SlotReference reference) {
    }

    default void onEquip(class_1799 stack, SlotReference reference) {
    }

    default void onUnequip(class_1799 stack, SlotReference reference) {
    }

    default DropRule getDropRule(class_1799 stack, SlotReference reference, class_1282 source) {
        return DropRule.DEFAULT;
    }
}
