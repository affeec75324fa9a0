/*
 * Implements an accessory ring, run only on the server, that lets a player who is neither creative
 * nor spectator fly by spending experience. While the player has any level or progress, tick
 * grants the right to fly and drains one point every 20 ticks of flight. When experience runs out
 * mid-flight, it removes flight and adds a timed effect and a sound. onUnequip takes flight away
 * from such players, while creative and spectator players keep flight rights and are never
 * charged.
 */
package com.example;

import io.wispforest.accessories.api.AccessoryItem;
import io.wispforest.accessories.api.slot.SlotReference;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class FlightRingItem extends AccessoryItem {

    public FlightRingItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.anel.flight.desc").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43473());
        tooltip.add(class_2561.method_43471("tooltip.anel.flight.xp").method_27692(class_124.field_1065));
        tooltip.add(class_2561.method_43471("tooltip.anel.equip_to_activate").method_27695(class_124.field_1060, class_124.field_1067));
        // Custom lines are added before the superclass entries, so they appear first.
        super.method_7851(stack, context, tooltip, type);
    }

    @Override
    public void onEquip(class_1799 stack, SlotReference reference) {
        // Only the server plays the sound, and only player wearers get it.
        if (!reference.entity().method_37908().method_8608() && reference.entity() instanceof class_1657 player) {
            player.method_37908().method_8396(null, player.method_24515(), class_3417.field_14761.comp_349(), class_3419.field_15248, 1.0f, 1.0f);
        }
    }

    @Override
    public void onUnequip(class_1799 stack, SlotReference reference) {
        if (!reference.entity().method_37908().method_8608() && reference.entity() instanceof class_1657 player) {
            // Creative and spectator players keep their own flight rights, so only other players
            // lose flight when the ring is removed.
            if (!player.method_7337() && !player.method_7325()) {
                player.method_31549().field_7478 = false;
                player.method_31549().field_7479 = false;
                // Pushes the changed abilities to the client.
                player.method_7355();
            }
            player.method_37908().method_8396(null, player.method_24515(), class_3417.field_14862.comp_349(), class_3419.field_15248, 1.0f, 0.8f);
        }
    }

    @Override
    public void tick(class_1799 stack, SlotReference reference) {
        if (!reference.entity().method_37908().method_8608() && reference.entity() instanceof class_1657 player) {
            if (!player.method_7337() && !player.method_7325()) {
                if (player.method_31549().field_7479) {
                    // Flying costs one experience point per second
                    if (player.field_7520 > 0 || player.field_7510 > 0) {
                        // Age in ticks modulo 20 picks one tick in twenty, so 60 ticks of flight
                        // cost 3 points.
                        if (player.field_6012 % 20 == 0) {
                            // A negative amount removes one experience point.
                            player.method_7255(-1);
                        }
                    } else {
                        player.method_31549().field_7478 = false;
                        player.method_31549().field_7479 = false;
                        player.method_7355();
                        // Lasts 100 ticks (five seconds) at amplifier 0, with particles hidden and
                        // the icon shown.
                        player.method_6092(new class_1293(class_1294.field_5906, 100, 0, false, false, true));
                        player.method_37908().method_8396(null, player.method_24515(), class_3417.field_19344, class_3419.field_15248, 1.0f, 1.0f);
                    }
                } else {
                    // Granted only while some level or progress remains, and only when not already
                    // allowed, which avoids sending an update every tick.
                    if (!player.method_31549().field_7478 && (player.field_7520 > 0 || player.field_7510 > 0)) {
                        player.method_31549().field_7478 = true;
                        player.method_7355();
                    }
                }
            } else {
                // Creative or spectator players get flight rights back if anything cleared them,
                // with no experience taken.
                if (!player.method_31549().field_7478) {
                    player.method_31549().field_7478 = true;
                    player.method_7355();
                }
            }
        }
    }
}
