/*
 * An accessory ring that adds its own lines to the item tooltip and, while worn, keeps three
 * status effects on a player who passes the check in tick. The accessory framework calls both
 * overrides; only tick changes game state, and it does so on the server side only.
 */
package com.example;

import io.wispforest.accessories.api.AccessoryItem;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;

public class AquaticRing extends AccessoryItem {

    public AquaticRing(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<net.minecraft.class_2561> tooltip, class_1836 type) {
        // The ring's lines go before the ones the base class adds: a styled description, a blank
        // line, then the shared equip hint with two formats.
        tooltip.add(net.minecraft.class_2561.method_43471("tooltip.anel.aquatic.desc").method_27692(class_124.field_1080));
        tooltip.add(net.minecraft.class_2561.method_43473());
        tooltip.add(net.minecraft.class_2561.method_43471("tooltip.anel.equip_to_activate").method_27695(class_124.field_1060, class_124.field_1067));
        super.method_7851(stack, context, tooltip, type);
    }

    @Override
    public void tick(class_1799 stack, io.wispforest.accessories.api.slot.SlotReference reference) {
        // Only player wearers are affected, so other entities in the slot get nothing.
        if (reference.entity() instanceof class_1657 player) {
            // The client-side check keeps effects server-only, and the second condition gates
            // them; because tick keeps running while the ring is worn, each pass tops the effects
            // up before they expire.
            if (!player.method_37908().method_8608() && player.method_5869()) {
                // Durations are in ticks (40, 240 and 40) with amplifier 0 and no particles; only
                // the last flag differs between them. The effects lapse shortly after the
                // condition stops holding.
                player.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5923, 40, 0, false, false, true));
                player.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5925, 240, 0, false, false, false));
                player.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5900, 40, 0, false, false, true));
            }
        }
    }
}
