/*
 * Implements an accessory ring whose power runs through activateFreeze, a static call that takes
 * the server player and world. Unless the ring item is on cooldown, it turns solid blocks in a
 * sphere below the player into ice. It then hurts, slows and freezes every other living entity in
 * a box around the player, plays a sound and starts a 200-tick cooldown.
 */
package com.example;

import io.wispforest.accessories.api.AccessoryItem;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class IceRing extends AccessoryItem {

    public IceRing(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.anel.ice.desc").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43473());
        tooltip.add(class_2561.method_43471("tooltip.anel.ice.use").method_27692(class_124.field_1075));
        tooltip.add(class_2561.method_43473());
        tooltip.add(class_2561.method_43471("tooltip.anel.equip_to_activate").method_27695(class_124.field_1060, class_124.field_1067));
        // The ring's own lines come before the superclass tooltip entries.
        super.method_7851(stack, context, tooltip, type);
    }

    public static void activateFreeze(class_3222 player, class_3218 world) {
        // The cooldown is keyed on the ring item, so it is shared by every copy. While it is
        // active, only a red action-bar message is shown and nothing else happens.
        if (player.method_7357().method_7904(MagnetMod.ICE_RING)) {
            player.method_7353(class_2561.method_43471("message.anel.ice.cooldown").method_27692(class_124.field_1061), true);
            return;
        }

        class_2338 center = player.method_24515();
        // With a radius of 10, the loop visits a 21 × 21 × 21 cube of 9261 positions, which the
        // check below trims.
        int radius = 10;

        // Turns every solid block (except bedrock) below the player within the radius into ice
        for (class_2338 pos : class_2338.method_10097(
                center.method_10069(-radius, -radius, -radius),
                center.method_10069(radius, radius, radius))) {

            // The distance test cuts the cube to a sphere, and the strict less-than leaves out the
            // player's own level. A player standing at y 64 affects blocks from y 54 to 63.
            if (pos.method_19771(center, radius) && pos.method_10264() < center.method_10264()) {
                class_2680 state = world.method_8320(pos);
                // Only solid blocks qualify, so air, fluids and non-solid blocks are left as they
                // are.
                if (state.method_26212(world, pos) && state.method_26204() != class_2246.field_9987) {
                    world.method_8501(pos, class_2246.field_10295.method_9564());
                }
            }
        }

        // The entity area is a box grown by 10 on every side of the player's hitbox, so entities
        // above the player and in the corners beyond the sphere are hit as well.
        class_238 area = player.method_5829().method_1014(radius);
        List<class_1309> entities = world.method_8390(class_1309.class, area, e -> e != player);

        for (class_1309 entity : entities) {
            // 100 ticks of slowness at amplifier 255, with particles shown.
            entity.method_6092(new class_1293(class_1294.field_5909, 100, 255, false, true));
            // 10 damage points come from the world's damage sources.
            entity.method_5643(world.method_48963().method_48836(), 10.0F);
            // Sets the frozen counter to 200 ticks.
            entity.method_32317(200);

            // Forty particles per entity, spread one block each way around its body.
            world.method_14199(class_2398.field_28013, entity.method_23317(), entity.method_23318() + 1.0, entity.method_23321(), 40, 1.0, 1.0, 1.0, 0.05);
        }

        world.method_8396(null, center, class_3417.field_27853, class_3419.field_15248, 1.5F, 0.8F);

        // 200 ticks give a ten-second wait before the next use.
        player.method_7357().method_7906(MagnetMod.ICE_RING, 200);
    }
}
