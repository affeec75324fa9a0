/*
 * An accessory item that adds custom tooltip lines and plays a sound on the server when it is
 * equipped or unequipped. On each server tick while a player wears it, it spawns particles at
 * nearby class_1542 entities and then destroys them.
 */
package com.example;

import io.wispforest.accessories.api.AccessoryItem;
import io.wispforest.accessories.api.slot.SlotReference;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class VoidRingItem extends AccessoryItem {

    public VoidRingItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 flag) {
        tooltip.add(class_2561.method_43471("tooltip.anel.void.desc").method_27692(class_124.field_1080)); // GRAY color
        tooltip.add(class_2561.method_43473()); // Espaço vazio
        tooltip.add(class_2561.method_43471("tooltip.anel.equip_to_activate").method_27695(class_124.field_1060, class_124.field_1067)); // verde, negrito
        // The superclass runs after the three custom lines are added, so any lines it adds appear
        // below them.
        super.method_7851(stack, context, tooltip, flag);
    }

    public void onEquip(class_1799 stack, SlotReference reference) {
        if (!reference.entity().method_37908().method_8608()) { // method_8608() = isClient
            reference.entity().method_37908().method_8396(null, reference.entity().method_24515(),
                    class_3417.field_14761.comp_349(), class_3419.field_15248, 1.0f, 1.0f);
        }
    }
    
    public void onUnequip(class_1799 stack, SlotReference reference) {
        if (!reference.entity().method_37908().method_8608()) {
            // This uses the same call as onEquip, but with a different sound and a lower pitch of
            // 0.8 instead of 1.0.
            reference.entity().method_37908().method_8396(null, reference.entity().method_24515(),
                    class_3417.field_14862.comp_349(), class_3419.field_15248, 1.0f, 0.8f);
        }
    }
    
    public void tick(class_1799 stack, SlotReference reference) {

        // Importante: Estas mecânicas só devem rodar no servidor.
        if (!reference.entity().method_37908().method_8608() && reference.entity() instanceof class_1657 player) {
            
            double radius = 5.0D;
            // The player's box grows by the radius on both sides of each axis, so a box 0.6 wide
            // becomes 10.6 wide.
            class_238 areaOfEffect = player.method_5829().method_1009(radius, radius, radius); 

            // Filtra apenas os itens
            List<class_1542> items = player.method_37908().method_8390(
                class_1542.class, 
                areaOfEffect, 
                itemEntity -> !itemEntity.method_6977()
            );

            // Each matching entity gets 3 particles placed 0.2 above its position, with a spread
            // of 0.1 and a speed of 0.02.
            for (class_1542 item : items) {
                // Partículas no local antes de destruir o item
                ((class_3218) player.method_37908()).method_14199(
                    class_2398.field_11237, 
                    item.method_23317(), item.method_23318() + 0.2d, item.method_23321(), 
                    3, 
                    0.1d, 0.1d, 0.1d, 
                    0.02d
                );
                // This runs every tick the ring is worn, so any matching entity that enters the
                // area is removed on the next tick.
                item.method_31472();
            }
        }
    }
}
