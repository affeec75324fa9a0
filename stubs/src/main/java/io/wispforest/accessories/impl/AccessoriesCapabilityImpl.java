// Stand-in for Accessories' capability: a player's ring slots, their equip / tick / unequip calls and death drop rules.
package io.wispforest.accessories.impl;

import io.wispforest.accessories.api.AccessoriesCapability;
import io.wispforest.accessories.api.Accessory;
import io.wispforest.accessories.api.DropRule;
import io.wispforest.accessories.api.slot.SlotEntryReference;
import io.wispforest.accessories.api.slot.SlotReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class AccessoriesCapabilityImpl implements AccessoriesCapability {
    // The "amount" of data/accessories/accessories/slot/ring.json: 2, as Accessories ships it; data packs raise it.
    public static int ringSlots = 2;
    private static final Map<class_1309, AccessoriesCapabilityImpl> CAPABILITIES = new WeakHashMap<>();
    private final class_1309 entity;
    private final class_1799[] stacks, previous = new class_1799[64];

    private AccessoriesCapabilityImpl(class_1309 entity, class_1799[] stacks) {
        this.entity = entity;
        this.stacks = stacks;
        Arrays.fill(previous, class_1799.field_8037);
    }

    public static AccessoriesCapabilityImpl of(class_1309 entity) {
        if (!(entity instanceof class_1657)) return null;
        return CAPABILITIES.computeIfAbsent(entity, e -> {
            class_1799[] stacks = new class_1799[64];
            Arrays.fill(stacks, class_1799.field_8037);
            return new AccessoriesCapabilityImpl(e, stacks);
        });
    }

    // What Accessories syncs to a client: the client's player sees the server player's slots.
    public static void sync(class_1309 clientPlayer, class_1309 serverPlayer) {
        // In this stub the client capability wraps the server player's own array, so a change on
        // either side shows at once on the other; Accessories sends copies over the network
        // instead.
        CAPABILITIES.put(clientPlayer, new AccessoriesCapabilityImpl(clientPlayer, of(serverPlayer).stacks));
    }

    @Override
    public class_1309 entity() { return entity; }

    @Override
    public List<SlotEntryReference> getAllEquipped() {
        List<SlotEntryReference> equipped = new ArrayList<>();
        // Only the ring slots are listed in this stub, while Accessories lists every slot type the
        // entity has.
        for (int i = 0; i < ringSlots; i++)
            if (!stacks[i].method_7960()) equipped.add(new SlotEntryReference(SlotReference.of(entity, "ring", i), stacks[i]));
        return equipped;
    }

    public class_1799 getStack(int slot) { return stacks[slot]; }

    public boolean setStack(String slotName, int slot, class_1799 stack) {
        class_6862<net.minecraft.class_1792> tag = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("accessories", slotName));
        if (slot < 0 || slot >= ringSlots || !stack.method_7960() && !stack.method_31573(tag)) return false;
        stacks[slot] = stack;
        return true;
    }

    // Accessories' hook at the head of LivingEntity.tick: tick each worn accessory; on the server, a changed item is unequipped then equipped.
    public static void tick(class_1309 entity) {
        AccessoriesCapabilityImpl capability = CAPABILITIES.get(entity);
        if (capability == null) return;
        for (int i = 0; i < ringSlots; i++) {
            SlotReference reference = SlotReference.of(entity, "ring", i);
            class_1799 stack = capability.stacks[i], before = capability.previous[i];
            if (!stack.method_7960() && stack.method_7909() instanceof Accessory accessory) accessory.tick(stack, reference);
            if (entity.method_37908().method_8608() || stack.method_7909() == before.method_7909()) continue;
            if (before.method_7909() instanceof Accessory accessory) accessory.onUnequip(before, reference);
            if (stack.method_7909() instanceof Accessory accessory) accessory.onEquip(stack, reference);
            capability.previous[i] = stack.method_7972();
        }
    }

    // Accessories' hook on death: each worn stack's drop rule decides whether it stays, goes or is dropped.
    public static void onDeath(class_1309 entity, class_1282 source) {
        AccessoriesCapabilityImpl capability = CAPABILITIES.get(entity);
        if (capability == null) return;
        for (SlotEntryReference entry : capability.getAllEquipped()) {
            DropRule rule = entry.stack().method_7909() instanceof Accessory accessory ? accessory.getDropRule(entry.stack(), entry.reference(), source) : DropRule.DEFAULT;
            if (rule == DropRule.KEEP) continue;
            capability.stacks[entry.reference().slot()] = class_1799.field_8037;
            // DEFAULT drops the stack here just as DROP does, with no regard to keepInventory,
            // while Accessories' DEFAULT follows the game's usual death handling.
            if (rule != DropRule.DESTROY) entity.method_37908().method_8649(new class_1542(entity.method_37908(), entity.method_23317(), entity.method_23318(), entity.method_23321(), entry.stack()));
        }
    }
}
