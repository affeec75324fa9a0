/*
 * Covers rings driven by the mod's key bindings or by using the ring in hand: the portal ring's
 * stored point, the ice ring's freeze and cooldown, and the experience ring moving levels. Each
 * test presses keys through GameTest.press and asserts on the player's world and position, nearby
 * blocks and mobs, levels, and the last chat message.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1430;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_3218;
import org.junit.jupiter.api.Test;

class KeyRingTest extends GameTest {
    @Test
    void j12PortalKeyStoresThePlaceAndBringsThePlayerBack() {
        wear(MagnetMod.PORTAL_RING);
        // With no point stored, a press only prompts, with a message mentioning Shift.
        press("use_portal");
        assertTrue(message().contains("Shift"));
        player.method_23327(10.5, 70, -3.5);
        // With method_5660 set, the press stores the current position instead of teleporting.
        player.method_5660(true);
        press("use_portal");
        assertTrue(message().contains("ancorado"));
        class_3218 nether = server.method_3847(class_1937.field_25180);
        player.method_5660(false);
        player.method_14251(nether, 0, 80, 0, 0, 0);
        // From the nether, a press without method_5660 returns the player to the stored world and
        // coordinates.
        press("use_portal");
        assertSame(world, player.method_37908());
        assertEquals(10.5, player.method_23317());
        assertEquals(70, player.method_23318());
    }

    @Test
    void j12SneakingUseOfTheRingInHandStoresThePlace() {
        class_1799 ring = new class_1799(MagnetMod.PORTAL_RING);
        player.method_6122(class_1268.field_5808, ring);
        player.method_5660(true);
        // Using the ring in hand acts like the key. With method_5660 set it stores the place;
        // without it, it brings the player back, so x returns from 50 to the stored value.
        ring.method_7913(world, player, class_1268.field_5808);
        assertTrue(message().contains("ancorado"));
        player.method_5660(false);
        player.method_23327(50, 64, 50);
        ring.method_7913(world, player, class_1268.field_5808);
        assertEquals(0.5, player.method_23317());
    }

    @Test
    void j15IceKeyFreezesTheGroundAndMobsThenCoolsDown() {
        wear(MagnetMod.ICE_RING);
        // Stone at 3,63,0 must turn into field_10295, while field_9987 at 0,60,0 and the stone at
        // 2,66,0 stay as they are.
        place(STONE, 3, 63, 0);
        place(class_2246.field_9987, 0, 60, 0);
        place(STONE, 2, 66, 0);
        class_1430 cow = class_1299.field_6085.method_5883(world);
        cow.method_23327(3, 64, 3);
        world.method_8649(cow);
        press("use_ice");
        assertTrue(is(class_2246.field_10295, 3, 63, 0));
        assertTrue(is(class_2246.field_9987, 0, 60, 0));
        assertTrue(is(STONE, 2, 66, 0));
        // The cow in range ends at 10 health, with an amplifier-255 effect and a method_32312
        // value of 200. The player is left unharmed and without that effect.
        assertEquals(10, cow.method_6032());
        assertEquals(255, cow.method_6112(class_1294.field_5909).method_5578());
        assertEquals(200, cow.method_32312());
        assertEquals(20, player.method_6032());
        assertFalse(player.method_6059(class_1294.field_5909));
        // Restoring the stone and pressing during the cooldown gives the cooldown message and
        // changes nothing. After 200 ticks the key works again.
        place(STONE, 3, 63, 0);
        press("use_ice");
        assertEquals("The Ice Ring is cooling down", message());
        assertTrue(is(STONE, 3, 63, 0));
        tick(200);
        press("use_ice");
        assertTrue(is(class_2246.field_10295, 3, 63, 0));
    }

    @Test
    void j17ExperienceKeyMovesOneLevelIntoTheRingAndBack() {
        class_1799 ring = wear(MagnetMod.EXPERIENCE_RING);
        // Storing needs method_5660 set; with no levels it fails with a message mentioning
        // suficientes.
        player.method_5660(true);
        press("use_xp");
        assertTrue(message().contains("suficientes"));
        player.method_7316(3);
        // With 3 levels, one store leaves 2 and writes stored_xp as 1.
        press("use_xp");
        assertEquals(2, player.field_7520);
        assertEquals(1, ring.method_57825(net.minecraft.class_9334.field_49628, net.minecraft.class_9279.field_49302).method_57461().method_10550("stored_xp"));
        player.method_5660(false);
        // Without method_5660 a press takes levels back: the first press returns the stored level,
        // reaching 3, and the second finds the ring empty.
        press("use_xp");
        press("use_xp");
        assertEquals(3, player.field_7520);
        assertTrue(message().contains("vazio"));
    }
}
