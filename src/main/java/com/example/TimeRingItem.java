/*
 * Ring accessory with an on/off state kept as a TimeRingActive boolean in the stack's custom data
 * component. toggle flips the state, stores it and tells the player, and the tooltip reports it.
 * While it is on, tick gives extra random ticks to blocks near the wearer. The state is read from
 * the stack on each call, so a toggle takes effect on the next tick.
 */
package com.example;

import io.wispforest.accessories.api.AccessoryItem;
import io.wispforest.accessories.api.slot.SlotReference;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class TimeRingItem extends AccessoryItem {

    public TimeRingItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.anel.time_ring.desc")); 
        tooltip.add(class_2561.method_43471("tooltip.anel.time_ring.use")); 

        // A stack with no custom data falls back to an empty compound, where the missing key reads
        // as false, so a fresh ring shows as inactive.
        class_2487 nbt = stack.method_57825(class_9334.field_49628, class_9279.field_49302).method_57461();
        boolean isActive = nbt.method_10577("TimeRingActive");

        if (isActive) {
            tooltip.add(class_2561.method_43471("tooltip.anel.time_ring.state_active")); 
        } else {
            tooltip.add(class_2561.method_43471("tooltip.anel.time_ring.state_inactive")); 
        }
    }

    /**
     * Flips the stored flag and writes the compound back with method_57379 so the stack carries
     * the new value. The true argument sends the message to the action bar.
     */
    public static void toggle(class_3222 player, class_1799 stack) {
        class_2487 nbt = stack.method_57825(class_9334.field_49628, class_9279.field_49302).method_57461();
        boolean isActive = !nbt.method_10577("TimeRingActive");
        nbt.method_10556("TimeRingActive", isActive);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));

        if (isActive) {
            player.method_7353(class_2561.method_43471("message.anel.time_ring.activated"), true); 
        } else {
            player.method_7353(class_2561.method_43471("message.anel.time_ring.deactivated"), true); 
        }
    }

    @Override
    public void tick(class_1799 stack, SlotReference reference) {
        // Block ticks and server particles need the server world; the cast below relies on this
        // early return.
        if (reference.entity().method_37908().method_8608()) return;

        class_2487 nbt = stack.method_57825(class_9334.field_49628, class_9279.field_49302).method_57461();
        if (!nbt.method_10577("TimeRingActive")) return;

        class_3218 world = (class_3218) reference.entity().method_37908();
        class_1309 wearer = reference.entity();
        
        // Runs on even game-time ticks only, halving the cost of the 13 x 13 x 13 = 2197 block
        // scan.
        if (world.method_8510() % 2 == 0) { 
            class_2338 center = wearer.method_24515();
            int radius = 6;

            // Extra random ticks for nearby blocks that accept them
            for (int x = -radius; x <= radius; x++) {
                for (int y = -radius; y <= radius; y++) {
                    for (int z = -radius; z <= radius; z++) {
                        class_2338 pos = center.method_10069(x, y, z);
                        class_2680 state = world.method_8320(pos);

                        // Each block that accepts random ticks gets one with a 40% chance per
                        // scan, on average one extra random tick every five game ticks.
                        if (state.method_26229() && world.field_9229.method_43057() < 0.4f) {
                            state.method_26199(world, pos, world.field_9229);
                            
                            // About 5% of the ticked blocks also show a particle at their centre.
                            if (world.field_9229.method_43057() < 0.05f) {
                                world.method_14199(class_2398.field_11211, 
                                    pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                                    1, 0.1, 0.1, 0.1, 0.0);
                            }
                        }
                    }
                }
            }

            // A separate 20% roll per scan adds a burst of three particles around the wearer.
            if (world.field_9229.method_43057() < 0.2f) {
                world.method_14199(class_2398.field_11215, 
                    wearer.method_23317(), wearer.method_23318() + 1.0, wearer.method_23321(),
                    3, 0.5, 0.5, 0.5, 0.1);
            }
        }
    }
}
