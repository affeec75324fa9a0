/*
 * Defines a ring accessory whose per-tick hook acts only for a server-side player wearer. Each
 * tick it clears the target and anger of nearby endermen that are aimed at the wearer. While the
 * wearer sneaks, it summons one iron golem and two snow golems. A countdown stored as an integer
 * under "GolemCooldown" in the stack's custom data controls the summoning: each tick lowers it by
 * one until it reaches zero, and each summon resets it to 600.
 */
package com.example;

import io.wispforest.accessories.api.AccessoryItem;
import io.wispforest.accessories.api.slot.SlotReference;

import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1439;
import net.minecraft.class_1473;
import net.minecraft.class_1560;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class PumpkinRingItem extends AccessoryItem {
    public PumpkinRingItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Three translation-key lines are added, and the parent tooltip is not called.
        tooltip.add(class_2561.method_43471("tooltip.anel.pumpkin.desc")); 
        tooltip.add(class_2561.method_43471("tooltip.anel.pumpkin.use")); 
        tooltip.add(class_2561.method_43471("tooltip.anel.equip_to_activate")); 
    }

    @Override
    public void tick(class_1799 stack, SlotReference reference) {
        if (reference.entity().method_37908() instanceof class_3218 world) {
            if (reference.entity() instanceof class_3222 player) {
                
                // Endermen nearby that target the wearer lose their target and anger
                List<class_1560> endermen = world.method_8390(class_1560.class, player.method_5829().method_1014(32.0),
                        e -> e.method_5968() == player);
                // The search box is the wearer's bounding box grown by 32 in every direction, and
                // this pass runs every tick regardless of sneaking or cooldown.
                for (class_1560 enderman : endermen) {
                    enderman.method_5980(null);
                    enderman.method_29513(null);
                }

                // A missing key reads as 0, so a new ring can summon on its first sneaking tick.
                class_2487 nbt = stack.method_57825(class_9334.field_49628, class_9279.field_49302).method_57461();
                int cooldown = nbt.method_10550("GolemCooldown");
                
                // cooldown keeps the value read at the start of the tick, so the checks below see
                // the old value. For example, a stored 1 becomes 0 here, but summoning waits until
                // the next tick, when 0 is read.
                if (cooldown > 0) {
                    nbt.method_10569("GolemCooldown", cooldown - 1);
                    stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
                }

                if (player.method_5715()) {
                    if (cooldown > 0) {
                        // The seconds use integer division by 20, so 600 shows 30 and 10 shows 0.
                        if (cooldown % 10 == 0) {
                            player.method_7353(class_2561.method_43470("§c⏳ Golems descansando... Aguarde " + (cooldown / 20) + " segundos."), true);
                        }
                    } else {
                        
                        class_1439 ironGolem = class_1299.field_6147.method_5883(world);
                        if (ironGolem != null) {
                            ironGolem.method_5808(player.method_23317() + 1.0, player.method_23318(), player.method_23321(), 0.0F, 0.0F);
                            world.method_8649(ironGolem);
                        }

                        
                        // The snow golems go one block toward negative x, at z and z+1, while the
                        // iron golem went one block toward positive x.
                        for (int i = 0; i < 2; i++) {
                            class_1473 snowGolem = class_1299.field_6047.method_5883(world);
                            if (snowGolem != null) {
                                snowGolem.method_5808(player.method_23317() - 1.0, player.method_23318(), player.method_23321() + i, 0.0F, 0.0F);
                                
                                // Tag that marks the snow golem as immune to melting
                                snowGolem.method_5780("anel.pumpking_golem.melt_immune");

                                world.method_8649(snowGolem);
                            }
                        }

                        player.method_7353(class_2561.method_43470("§6🎃 Guardiões de Abóbora invocados!"), true);
                        // Writing 600 replaces the decrement stored earlier in this tick, so the
                        // next tick reads 600.
                        nbt.method_10569("GolemCooldown", 600); 
                        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
                    }
                }
            }
        }
    }
}
