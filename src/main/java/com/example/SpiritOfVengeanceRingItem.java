/*
 * Ring accessory whose server-side tick keeps three status effects on the wearing player and swaps
 * any ridden horse for a tamed, saddled skeleton horse. The effects are reapplied every tick with
 * short durations, so they fade soon after the ring is removed. After a swap, the same tick
 * already sees the new mount and emits its particles.
 */
package com.example;

import io.wispforest.accessories.api.AccessoryItem;
import io.wispforest.accessories.api.slot.SlotReference;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1498;
import net.minecraft.class_1506;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;

public class SpiritOfVengeanceRingItem extends AccessoryItem {

    public SpiritOfVengeanceRingItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Four fixed lines; the parent method isn't called, so nothing else is appended.
        tooltip.add(class_2561.method_43471("tooltip.anel.spirit_of_vengeance.desc")); 
        tooltip.add(class_2561.method_43471("tooltip.anel.spirit_of_vengeance.buffs")); 
        tooltip.add(class_2561.method_43471("tooltip.anel.spirit_of_vengeance.horse")); 
        tooltip.add(class_2561.method_43471("tooltip.anel.equip_to_activate")); 
    }

    @Override
    public void tick(class_1799 stack, SlotReference reference) {
        // Both checks limit the work to a server world and a server player entity; any other
        // wearer is skipped.
        if (reference.entity().method_37908() instanceof class_3218 world) {
            if (reference.entity() instanceof class_3222 player) {
                
                // Re-added each tick with a 40-tick duration, so it lapses about two seconds after
                // removal. The false, false, true flags mean not ambient, no particles, icon
                // shown.
                player.method_6092(new class_1293(class_1294.field_5918, 40, 0, false, false, true));

                
                // The 220-tick duration lets this effect outlast the ring by about eleven seconds.
                player.method_6092(new class_1293(class_1294.field_5925, 220, 0, false, false, true));

                
                // Only in the dimension equal to class_1937.field_25180 does the wearer get this
                // third effect, at amplifier 1.
                if (world.method_27983() == class_1937.field_25180) {
                    player.method_6092(new class_1293(class_1294.field_5910, 40, 1, false, false, true));
                }

                // A ridden horse is replaced by a tamed, saddled skeleton horse
                if (player.method_5854() instanceof class_1498 horse) {
                    // Creation can return null, in which case the ridden horse is left as it is.
                    class_1506 skeletonHorse = class_1299.field_6075.method_5883(world);
                    if (skeletonHorse != null) {
                        // Copies position, yaw and pitch from the old horse, so the replacement
                        // appears in its place.
                        skeletonHorse.method_5808(
                            horse.method_23317(),
                            horse.method_23318(),
                            horse.method_23321(),
                            horse.method_36454(),
                            horse.method_36455()
                        );
                        skeletonHorse.method_6766(true);
                        skeletonHorse.method_6576(new class_1799(class_1802.field_8175), class_3419.field_15254);

                        world.method_14199(class_2398.field_11239, 
                                         horse.method_23317(), horse.method_23318() + 1.0, horse.method_23321(), 
                                         30, 1.0, 1.0, 1.0, 0.1);

                        // The new horse must be in the world before method_5873 mounts the player
                        // on it. The old horse drops its stack before method_31472 removes it.
                        world.method_8649(skeletonHorse);
                        horse.method_5775(horse.method_56676()); // its armor drops; the skeleton horse gets the saddle
                        horse.method_31472();
                        player.method_5873(skeletonHorse, true);
                    }
                }

                // Eight particles around the skeleton mount every tick while it is ridden.
                if (player.method_5854() instanceof class_1506 sHorse) {
                     world.method_14199(class_2398.field_11240, 
                                      sHorse.method_23317(), sHorse.method_23318() + 1.2, sHorse.method_23321(), 
                                      8, 0.4, 0.4, 0.4, 0.01);
                }
            }
        }
    }
}
