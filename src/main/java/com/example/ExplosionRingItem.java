/*
 * Implements an accessory ring that builds up charge while an IsCharging flag in the stack's
 * custom data is set, and detonates once that flag is cleared. setCharging writes the flag. Each
 * server tick for a server player, tick reads the flag and ChargeLevel. While charging it adds one
 * to the charge and shows progress with sound and particles. Once the flag is false and charge
 * remains, it explodes at the player, hurts them, resets the charge and wears down the stack.
 */
package com.example;

import io.wispforest.accessories.api.AccessoryItem;
import io.wispforest.accessories.api.slot.SlotReference;

import java.util.List;

import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1922;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5362;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class ExplosionRingItem extends AccessoryItem {
    public ExplosionRingItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Three translation-key lines with no styling; the superclass tooltip is not called here.
        tooltip.add(class_2561.method_43471("tooltip.anel.explosion.desc"));
        tooltip.add(class_2561.method_43471("tooltip.anel.explosion.use"));
        tooltip.add(class_2561.method_43471("tooltip.anel.equip_to_activate"));
    }

    public static void setCharging(class_3222 player, class_1799 stack, boolean isCharging) {
        // Works on a copy of the stack's custom data, which starts as an empty compound when the
        // stack has none, so the write-back below is what makes the new flag stick.
        class_2487 nbt = stack.method_57825(class_9334.field_49628, class_9279.field_49302).method_57461();
        nbt.method_10556("IsCharging", isCharging);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    @Override
    public void tick(class_1799 stack, SlotReference reference) {
        if (reference.entity().method_37908() instanceof class_3218 world) {
            if (reference.entity() instanceof class_3222 player) {
                class_2487 nbt = stack.method_57825(class_9334.field_49628, class_9279.field_49302).method_57461();
                // Missing keys read as false and 0, so a fresh ring is idle with no stored charge.
                boolean isCharging = nbt.method_10577("IsCharging");
                int charge = nbt.method_10550("ChargeLevel");

                if (isCharging) {
                    // Charge grows by one per tick with no upper bound; only the shown percentage
                    // and the blast power are capped.
                    charge++;
                    nbt.method_10569("ChargeLevel", charge);
                    stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));

                    // 120 ticks of charge read as 100%. For example, charge 60 gives 6000 / 120 =
                    // 50%, and integer division rounds down, so charge 1 shows 0%.
                    int percentage = Math.min((charge * 100) / 120, 100);
                    // The true argument sends the text to the action bar instead of chat, so it is
                    // replaced every tick rather than piling up.
                    player.method_7353(class_2561.method_43470("§c🧨 Carregando Bomba Nuclear: " + percentage + "%"), true);

                    // A sound plays on every tenth tick of charge, with the pitch rising by 0.01
                    // per charge: 0.6 at charge 10 and 1.5 at charge 100.
                    if (charge % 10 == 0) {
                        world.method_8396(null, player.method_24515(), class_3417.field_15057,
                                class_3419.field_15248, 1.0f, 0.5f + (charge / 100.0f));
                    }

                    // Three particles per tick around the player's body, spread 0.3 sideways and
                    // 0.5 vertically, with zero speed.
                    world.method_14199(class_2398.field_11239,
                            player.method_23317(), player.method_23318() + 1.0, player.method_23321(),
                            3, 0.3, 0.5, 0.3, 0.0);

                } else if (charge > 0) {
                    // Charging stopped: release the stored charge as an explosion
                    float power = Math.min(charge / 2.0f, 60.0f);

                    // Blocks holding a block entity are spared by the blast
                    class_5362 safeBehavior = new class_5362() {
                        @Override
                        public boolean method_29554(class_1927 explosion, class_1922 world, class_2338 pos, class_2680 state, float power) {
                            // The method returns true, letting the blast destroy the block, only
                            // for states without a block entity.
                            return !state.method_31709();
                        }
                    };

                    // Power is half the charge, capped at 60: charge 30 gives 15.0, and any charge
                    // from 120 up gives 60. The player is passed as the source entity, no damage
                    // source is given, and fire is off.
                    world.method_46407(player, null, safeBehavior, player.method_19538(), power, false, class_1937.class_7867.field_40891);

                    // Power is shown with one decimal, e.g. 15.0.
                    player.method_7353(class_2561.method_43470("§4💥 KABOOM! Força: " + String.format("%.1f", power)), true);

                    // Self-damage is half the power, capped at 8: charge 30 gives 7.5, and any
                    // power of 16 or more gives 8.
                    player.method_5643(world.method_48963().method_48807(null), Math.min(power * 0.5f, 8.0f));

                    // Zeroing the charge is what stops this branch from firing again next tick,
                    // since the flag is already false.
                    nbt.method_10569("ChargeLevel", 0);
                    stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
                    // Each detonation costs one point of durability.
                    stack.method_7970(1, player, class_1304.field_6173);
                }
            }
        }
    }
}
