/*
 * Ring accessory that, while worn, makes the server look for ore blocks around a player and mark
 * them. Every twentieth tick, tick scans a cube of blocks and traces a particle line from the
 * player to each match. It puts a second particle on each ore and plays one sound if anything
 * matched. The tooltip override puts its own lines ahead of whatever the parent class adds.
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
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

public class SculkRing extends AccessoryItem {

    public SculkRing(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(
            class_1799 stack,
            class_1792.class_9635 context,
            List<class_2561> tooltip,
            class_1836 type) {

        // Lines are added in order: the description first, then a blank line from method_43473,
        // then the activation hint.
        tooltip.add(
            class_2561.method_43471("tooltip.anel.sculk.desc")
                .method_27692(class_124.field_1080)
        ); 

        tooltip.add(class_2561.method_43473()); 
        tooltip.add(
                
                class_2561.method_43471("tooltip.anel.equip_to_activate")
                .method_27695(class_124.field_1060, class_124.field_1067)
        ); 

        // Called last, so the parent's tooltip lines follow the ring's own.
        super.method_7851(stack, context, tooltip, type);
    }

    @Override
    public void tick(class_1799 stack, SlotReference reference) {
        if (!(reference.entity() instanceof class_1657 player)) return;
        // Returns on the client world, so only the server runs the scan and sends the particles.
        if (player.method_37908().method_8608()) return;
        // The scan runs only while method_5624 is true for the player.
        if (!player.method_5624()) return;
        // field_6012 % 20 limits the scan to one tick in twenty, since each scan reads 17 x 17 x
        // 17 = 4913 block states.
        if (player.field_6012 % 20 != 0) return;

        class_3218 world = (class_3218) player.method_37908();
        class_2338 playerPos = player.method_24515();
        boolean foundOre = false;

        for (int x = -8; x <= 8; x++) {
            for (int y = -8; y <= 8; y++) {
                for (int z = -8; z <= 8; z++) {
                    class_2338 checkPos = playerPos.method_10069(x, y, z);
                    class_2680 state = world.method_8320(checkPos);

                    // Matches any block whose registry path ends in _ore, in any namespace, with
                    // no per-block list.
                    if (class_7923.field_41175.method_10221(state.method_26204()).method_12832().endsWith("_ore")) {
                        double startX = playerPos.method_10263() + 0.5;
                        // The start is the player's block centre raised by one and the end is the
                        // ore's centre. So dY = (ore y - player y) - 0.5 is never zero, distance
                        // is at least 0.5, and the division below never divides by zero.
                        double startY = playerPos.method_10264() + 1.0;
                        double startZ = playerPos.method_10260() + 0.5;
                        double endX = checkPos.method_10263() + 0.5;
                        double endY = checkPos.method_10264() + 0.5;
                        double endZ = checkPos.method_10260() + 0.5;

                        double dX = endX - startX;
                        double dY = endY - startY;
                        double dZ = endZ - startZ;
                        double distance = Math.sqrt(dX * dX + dY * dY + dZ * dZ);

                        // Particle trail from the player to the ore
                        for (double i = 0; i <= distance; i += 0.5) {
                            // Each sample moves i/distance of the way along the line, one every
                            // half block. For an ore 3 blocks east and 1 block lower: dX = 3, dY =
                            // -1.5, distance is about 3.35, and particles appear at i = 0, 0.5 ...
                            // 3.0, seven in all.
                            double lerpX = startX + (dX * i / distance);
                            double lerpY = startY + (dY * i / distance);
                            double lerpZ = startZ + (dZ * i / distance);

                            world.method_14199(class_2398.field_38002, 
                                    lerpX, lerpY, lerpZ, 
                                    1, 0.0, 0.0, 0.0, 0.0);
                        }

                        world.method_14199(class_2398.field_38908,
                                endX, endY, endZ,
                                1, 0.0, 0.0, 0.0, 0.0);

                        // Only a flag: the sound after the loops plays once per scan, however many
                        // ores matched.
                        foundOre = true;
                    }
                }
            }
        }

        if (foundOre) {
            world.method_8396(
                null,
                playerPos,
                class_3417.field_28081, 
                class_3419.field_15248,
                1.0f, 1.0f
            );
        }
    }
}
