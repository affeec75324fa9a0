/*
 * Defines a ring accessory with a styled tooltip and a server-side attack listener that heals a
 * wearer who hits with the main hand. The healing lives in a static listener rather than in the
 * item, so registerEvent must be called during setup for the effect to exist. A qualifying hit
 * lands on a living target that is neither in the undead tag nor of a type whose key contains
 * "golem". Each qualifying hit heals 2 health and shows particles and a sound.
 */
package com.example;

import io.wispforest.accessories.api.AccessoriesCapability;
import io.wispforest.accessories.api.AccessoryItem;

import java.util.List;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3483;

public class VampirismRing extends AccessoryItem {

    public VampirismRing(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(
            class_1799 stack,
            class_1792.class_9635 context, 
            List<class_2561> tooltip,
            class_1836 type) {

        // The description is gray, a blank line separates it from the activation hint, and the
        // parent's tooltip lines come last.
        tooltip.add(
                class_2561.method_43471("tooltip.anel.vampirism.desc")
                        .method_27692(class_124.field_1080)); 

        tooltip.add(class_2561.method_43473());
        tooltip.add(
                class_2561.method_43471("tooltip.anel.equip_to_activate")
                        .method_27695(class_124.field_1060, class_124.field_1067)); 

        super.method_7851(stack, context, tooltip, type);
    }

    /**
     * Each call adds another listener, so calling it twice would heal twice per hit.
     */
    public static void registerEvent() {
        // Heals the wearer on main-hand hits against living targets that are neither undead nor golems
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // The server-side check is what makes the cast to class_3218 below hold, and off-hand
            // attacks are ignored.
            if (!world.method_8608() && hand == class_1268.field_5808) {
                if (entity instanceof class_1309 target) {
                    if (player instanceof class_1657) {
                        AccessoriesCapability capability = AccessoriesCapability.get(player);

                        if (capability != null && capability.isEquipped(MagnetMod.VAMPIRISM_RING)) {
                            boolean isUndead = target.method_5864().method_20210(class_3483.field_46232);
                            // Any entity type whose translation key contains "golem" as a
                            // substring is excluded.
                            boolean isGolem = target.method_5864().method_5882().contains("golem");

                            if (!isUndead && !isGolem) {
                                // The callback fires before the attack's damage is applied, so a
                                // target that dies from this hit still heals the wearer.
                                if (target.method_5805()) {
                                    // The wearer always gains a flat 2.0 health, however much
                                    // damage the hit deals.
                                    player.method_6025(2.0f);

                                    class_3218 serverWorld = (class_3218) world;
                                    
                                    // Three particles appear 1.2 above the attacker's feet, spread
                                    // 0.3 around that point. Four appear 1.0 above the target's
                                    // feet, spread 0.2.
                                    serverWorld.method_14199(
                                            class_2398.field_11201,
                                            player.method_23317(),
                                            player.method_23318() + 1.2,
                                            player.method_23321(),
                                            3, 0.3, 0.3, 0.3, 0.1
                                    );

                                    serverWorld.method_14199(
                                            class_2398.field_11209,
                                            target.method_23317(),
                                            target.method_23318() + 1.0,
                                            target.method_23321(),
                                            4, 0.2, 0.2, 0.2, 0.1
                                    );

                                    // A null player argument makes the sound audible to the
                                    // attacker too, at 0.8 volume and 1.4 pitch.
                                    world.method_8396(
                                            null,
                                            player.method_24515(),
                                            class_3417.field_20613, 
                                            class_3419.field_15248,
                                            0.8f,
                                            1.4f
                                    );
                                }
                            }
                        }
                    }
                }
            }
            // Returning pass lets the attack proceed and other listeners run, whether or not the
            // ring acted.
            return class_1269.field_5811; 
        });
    }
}
