/*
 * Defines a wearable ring that, while a player wears it, keeps the food level full and reapplies a
 * brief hidden status effect on every server tick.
 */
package com.example;

import io.wispforest.accessories.api.AccessoryItem;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;

public class AntiHungerRing extends AccessoryItem {

    public AntiHungerRing(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<net.minecraft.class_2561> tooltip, class_1836 type) {
        tooltip.add(net.minecraft.class_2561.method_43471("tooltip.anel.anti_hunger.desc").method_27692(class_124.field_1080));
        tooltip.add(net.minecraft.class_2561.method_43473());
        tooltip.add(net.minecraft.class_2561.method_43471("tooltip.anel.equip_to_activate").method_27695(class_124.field_1060, class_124.field_1067));
        super.method_7851(stack, context, tooltip, type);
    }

    @Override
    public void tick(class_1799 stack, io.wispforest.accessories.api.slot.SlotReference reference) {
        if (reference.entity() instanceof class_1657 player && !player.method_37908().method_8608()) {
            // Food is set to 20 only when below 20, so a full bar is not rewritten each tick.
            if (player.method_7344().method_7586() < 20) {
                player.method_7344().method_7580(20);
            }
            // The effect lasts 2 ticks at amplifier 0 with particles and icon hidden; reapplying
            // it every tick keeps it active only while the ring is worn.
            player.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5922, 2, 0, false, false, false));
        }
    }
}
