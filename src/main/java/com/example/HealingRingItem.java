/*
 * Implements an accessory ring that slowly heals its wearer. Equipping and unequipping only play
 * sounds, on the server, for any wearing entity. tick, run on the server for player wearers, heals
 * one health point every 40 ticks while health is below maximum and shows a particle above the
 * player.
 */
package com.example;

import io.wispforest.accessories.api.AccessoryItem;
import io.wispforest.accessories.api.slot.SlotReference;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class HealingRingItem extends AccessoryItem {
    public HealingRingItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.anel.healing.desc").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43473());
        // Custom lines are added first, followed by the superclass tooltip entries.
        tooltip.add(class_2561.method_43471("tooltip.anel.equip_to_activate").method_27695(class_124.field_1060, class_124.field_1067));
        super.method_7851(stack, context, tooltip, type);
    }

    @Override
    public void onEquip(class_1799 stack, SlotReference reference) {
        if (!reference.entity().method_37908().method_8608()) {
            // Runs for any wearing entity, not only players, at pitch 1.0.
            reference.entity().method_37908().method_8396(null, reference.entity().method_24515(), class_3417.field_14761.comp_349(), class_3419.field_15248, 1.0f, 1.0f);
        }
    }

    @Override
    public void onUnequip(class_1799 stack, SlotReference reference) {
        if (!reference.entity().method_37908().method_8608()) {
            // Plays at pitch 0.8 rather than the equip sound's 1.0.
            reference.entity().method_37908().method_8396(null, reference.entity().method_24515(), class_3417.field_14862.comp_349(), class_3419.field_15248, 1.0f, 0.8f);
        }
    }

    @Override
    public void tick(class_1799 stack, SlotReference reference) {
        if (!reference.entity().method_37908().method_8608() && reference.entity() instanceof class_1657 player) {
            // Heals half a heart every two seconds
            if (player.field_6012 % 40 == 0 && player.method_6032() < player.method_6063()) {
                // One point per pass means six missing points take six passes, or 240 ticks. The
                // cast to the server world below relies on the client-side check above.
                player.method_6025(1.0F);
                ((class_3218) player.method_37908()).method_14199(class_2398.field_11201, player.method_23317(), player.method_23318() + 1.5, player.method_23321(), 1, 0.3, 0.3, 0.3, 0.0);
            }
        }
    }
}
