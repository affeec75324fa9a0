/*
 * An accessory ring that adds a flat 3.0 to two player attributes while equipped and takes it away
 * when unequipped, playing a sound at each change. onEquip and onUnequip pair up through one
 * shared modifier identifier, so the modifier one adds is the one the other removes. Both act only
 * on the server side and only for player wearers.
 */
package com.example;

import io.wispforest.accessories.api.AccessoryItem;
import io.wispforest.accessories.api.slot.SlotReference;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5134;

public class BuilderRingItem extends AccessoryItem {
    /**
     * One fixed id serves both attributes. Reusing it lets onEquip detect a modifier that is
     * already there and lets onUnequip remove exactly this ring's bonus.
     */
    private static final class_2960 REACH_MODIFIER_ID = class_2960.method_60655("anel", "builder_ring_reach");

    public BuilderRingItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<net.minecraft.class_2561> tooltip, class_1836 type) {
        tooltip.add(net.minecraft.class_2561.method_43471("tooltip.anel.builder.desc").method_27692(class_124.field_1080));
        tooltip.add(net.minecraft.class_2561.method_43473());
        tooltip.add(net.minecraft.class_2561.method_43471("tooltip.anel.equip_to_activate").method_27695(class_124.field_1060, class_124.field_1067));
        super.method_7851(stack, context, tooltip, type);
    }

    @Override
    public void onEquip(class_1799 stack, SlotReference reference) {
        if (!reference.entity().method_37908().method_8608() && reference.entity() instanceof class_1657 player) {
            // Either attribute instance may come back null, so each is guarded on its own below.
            class_1324 blockReach = player.method_5996(class_5134.field_47758);
            class_1324 entityReach = player.method_5996(class_5134.field_47759);

            // The has-modifier check means a repeated onEquip leaves exactly one modifier with
            // this id instead of trying to add a second one.
            if (blockReach != null && !blockReach.method_6196(REACH_MODIFIER_ID)) {
                blockReach.method_26837(new class_1322(REACH_MODIFIER_ID, 3.0, class_1322.class_1323.field_6328));
            }
            if (entityReach != null && !entityReach.method_6196(REACH_MODIFIER_ID)) {
                entityReach.method_26837(new class_1322(REACH_MODIFIER_ID, 3.0, class_1322.class_1323.field_6328));
            }

            // The null player argument excludes nobody, so everyone nearby hears the sound, the
            // wearer included.
            player.method_37908().method_8396(null, player.method_24515(), class_3417.field_14761.comp_349(), class_3419.field_15248, 1.0F, 1.0F);
        }
    }

    @Override
    public void onUnequip(class_1799 stack, SlotReference reference) {
        if (!reference.entity().method_37908().method_8608() && reference.entity() instanceof class_1657 player) {
            class_1324 blockReach = player.method_5996(class_5134.field_47758);
            class_1324 entityReach = player.method_5996(class_5134.field_47759);

            // Removal is keyed by the shared id, matching whatever onEquip added to each
            // attribute.
            if (blockReach != null) blockReach.method_6200(REACH_MODIFIER_ID);
            if (entityReach != null) entityReach.method_6200(REACH_MODIFIER_ID);

            // This is the same call as on equip but with a different sound and pitch 0.8 instead
            // of 1.0.
            player.method_37908().method_8396(null, player.method_24515(), class_3417.field_14862.comp_349(), class_3419.field_15248, 1.0F, 0.8F);
        }
    }
}
