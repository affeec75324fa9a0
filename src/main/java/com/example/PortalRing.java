/*
 * A wearable ring that stores one anchor position and dimension on its own stack and later
 * teleports the player back to it. Using the item on the server calls activatePortal. The main
 * mod's portal packet handler calls the same method for each equipped copy, so both paths share
 * one behaviour. Activating while sneaking records the anchor; activating without sneaking reads
 * it back and teleports the player, across dimensions if needed.
 */
package com.example;

import io.wispforest.accessories.api.AccessoryItem;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class PortalRing extends AccessoryItem {
    public PortalRing(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Tooltip lines come from translation keys, with empty lines separating the description,
        // the usage lines and the equip hint; the parent's lines come last.
        tooltip.add(class_2561.method_43471("tooltip.anel.portal.desc").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43473());
        tooltip.add(class_2561.method_43471("tooltip.anel.portal.use").method_27692(class_124.field_1065));
        tooltip.add(class_2561.method_43471("tooltip.anel.portal.teleport").method_27692(class_124.field_1075));
        tooltip.add(class_2561.method_43473());
        tooltip.add(class_2561.method_43471("tooltip.anel.equip_to_activate").method_27695(class_124.field_1060, class_124.field_1067));
        super.method_7851(stack, context, tooltip, type);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // Runs only on the logical server and only for a server player, so the anchor is written
        // and the teleport done once, not repeated on the client.
        if (!world.method_8608() && user instanceof class_3222 serverPlayer) {
            activatePortal(serverPlayer, world, stack);
        }
        // The held stack is returned unchanged on both sides; using the ring does not consume or
        // replace it.
        return class_1271.method_22427(stack);
    }

    public static void activatePortal(class_3222 player, class_1937 world, class_1799 stack) {
        // Reads the stack's custom-data component as a compound, falling back to an empty one when
        // the ring has never been anchored.
        class_2487 nbt = stack.method_57825(class_9334.field_49628, class_9279.field_49302).method_57461();

        // Sneaking chooses the mode: record when sneaking, teleport otherwise.
        if (player.method_5715()) {
            // Gravar Localização (Shift + Uso)
            nbt.method_10549("portal_x", player.method_23317());
            nbt.method_10549("portal_y", player.method_23318());
            nbt.method_10549("portal_z", player.method_23321());
            // Stores the dimension as its ID string, so the teleport branch can rebuild a world
            // key from it.
            nbt.method_10582("portal_dim", world.method_27983().method_29177().toString());
            
            // Writing the compound back into the component is what saves the anchor on the stack;
            // setting the keys above does not change the item on its own.
            stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
            // Shown with the overlay flag set.
            player.method_7353(class_2561.method_43470("§aPortal ancorado nesta localização!"), true);
            world.method_8396(null, player.method_24515(), class_3417.field_19197, class_3419.field_15248, 1.0f, 1.0f);
        } else {
            // Teleportar (Uso simples)
            if (nbt.method_10545("portal_x")) {
                double x = nbt.method_10574("portal_x");
                double y = nbt.method_10574("portal_y");
                double z = nbt.method_10574("portal_z");
                class_2960 dimId = class_2960.method_12829(nbt.method_10558("portal_dim"));
                class_5321<class_1937> worldKey = class_5321.method_29179(class_7924.field_41223, dimId);
                
                // Null when the server has no world for that key; the teleport is then skipped and
                // no message is shown.
                class_3218 targetWorld = player.method_5682().method_3847(worldKey);
                if (targetWorld != null) {
                    // Plays the sound at the departure spot in the old world, then again at the
                    // arrival spot, because the position is read after the teleport.
                    world.method_8396(null, player.method_24515(), class_3417.field_14879, class_3419.field_15248, 1.0f, 1.0f);
                    // Keeps the player's current yaw and pitch and changes only the position and
                    // the world.
                    player.method_14251(targetWorld, x, y, z, player.method_36454(), player.method_36455());
                    targetWorld.method_8396(null, player.method_24515(), class_3417.field_14879, class_3419.field_15248, 1.0f, 1.0f);
                }
            } else {
                // Reached when the stack has no anchor yet.
                player.method_7353(class_2561.method_43470("§cVocê precisa agachar (Shift) e usar o anel para marcar o portal primeiro!"), true);
            }
        }
    }
}
