/*
 * Accessory ring that rescues a server-side player who has fallen more than 10 blocks below the
 * world's minimum height. On tick, it teleports that player to their respawn point and gives them
 * a 10-second status effect. It also shows a notice, plays a sound and removes one item from the
 * stack. Its tooltip adds a description, a warning, a blank spacer and an equip prompt ahead of
 * the inherited lines.
 */
package com.example;

import io.wispforest.accessories.api.AccessoryItem;
import io.wispforest.accessories.api.slot.SlotReference;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class VoidRescueRing extends AccessoryItem {
    
    public VoidRescueRing(class_1792.class_1793 settings) {
        super(settings);
    }
    
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 flag) {
        // Custom lines are added before calling super so they appear above anything the parent
        // appends.
        tooltip.add(class_2561.method_43471("tooltip.anel.void_rescue.desc")
            .method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("tooltip.anel.void_rescue.warning")
            .method_27692(class_124.field_1061));
        tooltip.add(class_2561.method_43473());
        tooltip.add(class_2561.method_43471("tooltip.anel.equip_to_activate")
            .method_27695(class_124.field_1060, class_124.field_1067));
        super.method_7851(stack, context, tooltip, flag);
    }
    
    public void tick(class_1799 stack, SlotReference reference) {
        // Only server player entities are handled; any other wearer is ignored.
        if (reference.entity() instanceof class_3222 player) {
            // Example: with a minimum height of -64, the rescue fires once the player's Y drops
            // below -74.
            class_3218 world = player.method_51469();
            
            // Abaixo do fundo do mundo: leva o jogador ao spawn e consome o anel
            if (player.method_23318() < world.method_31607() - 10) {
                class_2338 spawnPos = player.method_26280();
                // The respawn dimension lookup may yield null, which falls back to the server's
                // default world. An unset respawn position then falls back to that world's spawn
                // position.
                class_3218 spawnWorld = player.method_5682().method_3847(player.method_26281());
                
                if (spawnWorld == null) {
                    spawnWorld = player.method_5682().method_30002();
                }
                if (spawnPos == null) {
                    spawnPos = spawnWorld.method_43126();
                }
                
                // Adding 0.5 centres the player on the block; yaw and pitch are kept unchanged.
                player.method_14251(spawnWorld, 
                    spawnPos.method_10263() + 0.5, 
                    spawnPos.method_10264() + 0.5, 
                    spawnPos.method_10260() + 0.5, 
                    player.method_36454(), 
                    player.method_36455());
                
                // 200 ticks is 10 seconds at 20 ticks per second, at amplifier 0, with the ambient
                // and particle flags off.
                player.method_6092(new class_1293(class_1294.field_5906, 200, 0, false, false));
                
                // Passing true shows the message as an overlay rather than in chat.
                player.method_7353(
                    class_2561.method_43470("§cO Anel do Void te salvou... mas se quebrou em pedaços!"),
                    true
                );
                
                player.method_51469().method_8396(null, player.method_24515(), 
                    class_3417.field_15239, 
                    class_3419.field_15248, 
                    1.0f, 1.0f);
                
                // Taking one from the stack consumes the ring, so a single-item stack gives only
                // one rescue.
                stack.method_7934(1);
            }
        }
    }
}
