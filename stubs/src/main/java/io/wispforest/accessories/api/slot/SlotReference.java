// Stand-in for Accessories' SlotReference; setStack equips only what the slot's item tag lists.
package io.wispforest.accessories.api.slot;

import io.wispforest.accessories.impl.AccessoriesCapabilityImpl;
import net.minecraft.class_1309;
import net.minecraft.class_1799;

public interface SlotReference {
    String slotName();

    class_1309 entity();

    int slot();

    static SlotReference of(class_1309 livingEntity, String slotName, int slot) {
        return new SlotReferenceImpl(livingEntity, slotName, slot);
    }

    default class_1799 getStack() {
        return AccessoriesCapabilityImpl.of(entity()).getStack(slot());
    }

    default boolean setStack(class_1799 stack) {
        return AccessoriesCapabilityImpl.of(entity()).setStack(slotName(), slot(), stack);
    }

    record SlotReferenceImpl(class_1309 entity, String slotName, int slot) implements SlotReference {
    }
}
