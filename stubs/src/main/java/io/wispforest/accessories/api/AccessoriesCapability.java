// Stand-in for Accessories' AccessoriesCapability.
package io.wispforest.accessories.api;

import io.wispforest.accessories.api.slot.SlotEntryReference;
import io.wispforest.accessories.impl.AccessoriesCapabilityImpl;
import java.util.List;
import net.minecraft.class_1309;
import net.minecraft.class_1792;

public interface AccessoriesCapability {
    static AccessoriesCapability get(class_1309 livingEntity) {
        return AccessoriesCapabilityImpl.of(livingEntity);
    }

    class_1309 entity();

    List<SlotEntryReference> getAllEquipped();

    default boolean isEquipped(class_1792 item) {
        return !getEquipped(item).isEmpty();
    }

    default List<SlotEntryReference> getEquipped(class_1792 item) {
        return getAllEquipped().stream().filter(entry -> entry.stack().method_31574(item)).toList();
    }
}
