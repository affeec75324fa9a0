/*
 * Checks what starting the mod registers. That covers nineteen rings as accessory items with
 * renderers, five client-to-server payload types in the anel namespace, and five key bindings with
 * their default key codes. RINGS and ring are shared with other tests as the ring ids in tab order
 * and the lookup from id to item.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.wispforest.accessories.api.client.AccessoriesRendererRegistry;
import java.util.List;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class StartTest extends GameTest {
    static final List<String> RINGS = List.of("magnetic_ring", "advanced_magnetic_ring", "flight_ring", "healing_ring", "void_ring",
            "builder_ring", "anti_hunger_ring", "void_rescue_ring", "portal_ring", "vampirism_ring", "sculk_ring", "ice_ring", "aquatic_ring",
            "experience_ring", "time_ring", "death_mirror_ring", "pumpkin_ring", "explosion_ring", "spirit_of_vengeance_ring");

    /**
     * Looks up the registered item with id anel:name.
     */
    static class_1792 ring(String name) {
        return class_7923.field_41178.method_10223(class_2960.method_60655("anel", name));
    }

    @Test
    void j1ModStartRegistersItemsPayloadsKeysAndRenderers() {
        for (String name : RINGS) {
            assertTrue(ring(name) instanceof io.wispforest.accessories.api.AccessoryItem, name);
            assertTrue(AccessoriesRendererRegistry.hasRenderer(ring(name)), name);
        }
        // Counts only payload ids in the anel namespace, so types from other mods do not affect
        // the total.
        assertEquals(5, PayloadTypeRegistry.Impl.PLAY_C2S.types.keySet().stream().filter(id -> id.method_12836().equals("anel")).count());
        // The default key codes are compared in the same order as the binding names.
        assertEquals(List.of(82, 86, 88, 89, 66), List.of("use_portal", "use_ice", "use_xp", "toggle_time", "charge_explosion").stream()
                .map(k -> key(k).method_1429().method_1444()).toList());
    }
}
