/*
 * Exercises rings that act on game events rather than only by being worn: attack callbacks, death,
 * random ticks, incoming damage, nearby mobs and a held charge key. Each test equips a ring
 * through GameTest.wear and drives the world with ticks or direct calls. It then asserts on
 * health, stored ring data, spawned entities, particles, sounds or chat messages. Two small block
 * classes give the tests a block that counts its random ticks and one that implements class_2343.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.wispforest.accessories.api.slot.SlotReference;
import java.util.List;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1430;
import net.minecraft.class_1439;
import net.minecraft.class_1473;
import net.minecraft.class_1542;
import net.minecraft.class_1560;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_8110;
import net.minecraft.class_8111;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;

class EventRingTest extends GameTest {
    /**
     * Counts each run of method_9514, so the time ring test can see random ticks without any crop
     * logic.
     */
    static class Crop extends class_2248 {
        int randomTicks;

        Crop() { super(class_4970.class_2251.method_9637().method_9640()); }

        @Override
        protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { randomTicks++; }
    }

    /**
     * Implements class_2343 so the explosion test has a block whose state reports method_31709 and
     * which the blast must leave in place.
     */
    static class Chest extends class_2248 implements class_2343 {
        Chest() { super(class_4970.class_2251.method_9637()); }
    }

    <T extends class_1297> T spawn(class_1299<T> type, double x, double z) {
        T entity = type.method_5883(world);
        entity.method_23327(x, 64, z);
        world.method_8649(entity);
        return entity;
    }

    /**
     * Reads a float that the ring stored under key in the stack's custom data component.
     */
    float stored(class_1799 ring, String key) {
        return ring.method_57825(class_9334.field_49628, class_9279.field_49302).method_57461().method_10583(key);
    }

    @Test
    void j13VampirismRingHealsOnMainHandHitsOfLivingTargets() {
        wear(MagnetMod.VAMPIRISM_RING);
        // From 10 health, one hit on the cow raises the player to 12 while the cow drops to 19.
        player.method_6033(10);
        class_1430 cow = spawn(class_1299.field_6085, 1, 0);
        player.method_7324(cow);
        assertEquals(12, player.method_6032());
        assertEquals(19, cow.method_6032());
        assertTrue(world.particles.contains(class_2398.field_11209) && world.sounds.contains("minecraft:entity.generic.drink 1.4"));
        // These two hits, and the callback below with hand field_5810, must add no health, since
        // it stays at 12.
        player.method_7324(spawn(class_1299.field_6051, 1, 1));
        player.method_7324(spawn(class_1299.field_6147, 1, 2));
        AttackEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5810, cow, null);
        assertEquals(12, player.method_6032());
    }

    @Test
    void j17ExperienceRingIsKeptOnDeathAndAnotherRingDropped() {
        wear(MagnetMod.EXPERIENCE_RING);
        SlotReference.of(player, "ring", 1).setStack(new class_1799(MagnetMod.MAGNETIC_RING));
        // One tick lets the worn rings settle before 100 damage kills the player.
        tick(1);
        player.method_5643(world.method_48963().method_48831(), 100);
        // The experience ring stays in slot 0, while the magnetic ring leaves slot 1 and lies as
        // exactly one item entity near the player.
        assertTrue(SlotReference.of(player, "ring", 0).getStack().method_31574(MagnetMod.EXPERIENCE_RING));
        assertTrue(SlotReference.of(player, "ring", 1).getStack().method_7960());
        assertTrue(world.method_8390(class_1542.class, player.method_5829().method_1014(1), item -> item.method_6983().method_31574(MagnetMod.MAGNETIC_RING)).size() == 1);
    }

    @Test
    void j18TimeRingGivesRandomTicksWhileActive() {
        Crop crop = new Crop();
        place(crop, 3, 64, 2);
        wear(MagnetMod.TIME_RING);
        tick(20);
        // The ring starts inactive, so 20 ticks give the block no random ticks.
        assertEquals(0, crop.randomTicks);
        press("toggle_time");
        assertEquals("Time Ring activated", message());
        tick(40);
        assertTrue(crop.randomTicks > 0);
        press("toggle_time");
        assertEquals("Time Ring deactivated", message());
        // After deactivation the count must stop growing.
        int ticked = crop.randomTicks;
        tick(20);
        assertEquals(ticked, crop.randomTicks);
    }

    @Test
    void j19DeathMirrorRecordsDamageAndStrikesBack() throws Exception {
        class_1799 ring = wear(MagnetMod.DEATH_MIRROR_RING);
        class_1642 zombie = spawn(class_1299.field_6051, 3, 0);
        // Damage with no attacking entity leaves the record at 0; only the zombie's hits below are
        // recorded.
        player.method_5643(world.method_48963().method_48831(), 9);
        assertEquals(0, stored(ring, "MaxDamageRecorded"));
        // Finds the first seed whose first java.util.Random float is at least 0.05. The world
        // random is reseeded with it before each hit, so the strike-back roll misses and the
        // zombie keeps 20 health.
        long seed = 0;
        while (new java.util.Random(seed).nextFloat() < 0.05F) seed++;
        // Hits of 7 then 5 keep the highest value, 7.
        for (float damage : List.of(7F, 5F)) {
            world.field_9229.method_43052(seed);
            player.method_6033(20);
            player.method_5643(world.method_48963().method_48812(zombie), damage);
        }
        assertEquals(7, stored(ring, "MaxDamageRecorded"));
        assertEquals(20, zombie.method_6032());
        world.field_9229.method_43052(seed);
        // The 150 hit is stored as 100.
        player.method_5643(world.method_48963().method_48812(zombie), 150);
        assertEquals(100, stored(ring, "MaxDamageRecorded"));

        startGame();
        ring = wear(MagnetMod.DEATH_MIRROR_RING);
        zombie = spawn(class_1299.field_6051, 3, 0);
        while (new java.util.Random(seed).nextFloat() >= 0.05F) seed++;
        world.field_9229.method_43052(seed);
        player.method_5643(world.method_48963().method_48812(zombie), 2);
        // The struck zombie gets two effects at amplifier 255, and method_29504 must report true.
        assertEquals(255, zombie.method_6112(class_1294.field_5909).method_5578());
        assertEquals(255, zombie.method_6112(class_1294.field_5911).method_5578());
        assertTrue(zombie.method_29504());
        // The strike also spawns an item entity of the ring 2.5 above the player's y. It is found
        // in the player's box stretched 3 blocks up, and three of its flags must be set.
        List<class_1542> hologram = world.method_8390(class_1542.class, player.method_5829().method_1009(0, 3, 0), item -> item.method_6983().method_31574(MagnetMod.DEATH_MIRROR_RING));
        assertEquals(player.method_23318() + 2.5, hologram.get(0).method_23318());
        assertTrue(hologram.get(0).method_5851() && hologram.get(0).method_5740() && hologram.get(0).method_6977());
        assertTrue(world.particles.contains(class_2398.field_11233));
        // Removal is timed by wall-clock time, not by ticks, so the test sleeps 1.6 real seconds
        // before the tick that should remove it.
        Thread.sleep(1600);
        tick(1);
        assertTrue(hologram.get(0).method_31481());
    }

    @Test
    void j20PumpkinRingCalmsEndermenSummonsGolemsAndProtectsThem() {
        class_1560 enderman = spawn(class_1299.field_6091, 20, 0);
        // These two calls give the enderman the player as its method_5968 and method_29508 values,
        // which putting on the ring must clear.
        enderman.method_5980(player);
        enderman.method_29513(player.method_5667());
        wear(MagnetMod.PUMPKIN_RING);
        assertNull(enderman.method_5968());
        assertNull(enderman.method_29508());
        // After one tick with method_5660 set, one class_1439 and two class_1473 appear within 3
        // blocks, with a message containing invocados. The next tick sends one containing 30
        // segundos.
        player.method_5660(true);
        tick(1);
        assertTrue(message().contains("invocados"));
        assertEquals(1, world.method_8390(class_1439.class, player.method_5829().method_1014(3), e -> true).size());
        List<class_1473> golems = world.method_8390(class_1473.class, player.method_5829().method_1014(3), e -> true);
        assertEquals(2, golems.size());
        tick(1);
        assertTrue(message().contains("30 segundos"));
        // After 600 ticks a second class_1439 is present, so the summon has run again.
        tick(600);
        assertEquals(2, world.method_8390(class_1439.class, player.method_5829().method_1014(3), e -> true).size());

        // A golem spawned directly, not by the ring, takes damage of these five types. A summoned
        // one refuses all five and keeps 20 health, but still takes damage from method_48831.
        class_1473 untagged = spawn(class_1299.field_6047, 5, 5);
        for (class_5321<class_8110> type : List.of(class_8111.field_42337, class_8111.field_42335, class_8111.field_42338, class_8111.field_42339, class_8111.field_42342)) {
            assertFalse(golems.get(0).method_5643(world.method_48963().method_48795(type), 1));
            assertTrue(untagged.method_5643(world.method_48963().method_48795(type), 1));
        }
        assertEquals(20, golems.get(0).method_6032());
        assertTrue(golems.get(0).method_5643(world.method_48963().method_48831(), 1));
    }

    @Test
    void j21ExplosionRingChargesAndExplodesSparingBlockEntities() {
        class_1799 ring = wear(MagnetMod.EXPLOSION_RING);
        // Each of three rounds rebuilds the targets. The stone 2 blocks away and the stone below
        // must be destroyed, while the stone 8 blocks away and the class_2343 block must remain.
        for (int use = 1; use <= 3; use++) {
            place(STONE, 2, 64, 0);
            place(STONE, 0, 62, 3);
            place(STONE, 8, 64, 0);
            place(new Chest(), -2, 64, 0);
            player.method_6033(20);
            // Holding the key for 10 ticks shows 8%. Releasing it fires with a strength shown as
            // 5.0 and costs the player 2.5 health, from 20 to 17.5.
            key("charge_explosion").method_23481(true);
            tick(10);
            assertTrue(message().contains("8%"));
            key("charge_explosion").method_23481(false);
            tick(1);
            assertTrue(message().contains("5.0"));
            assertEquals(17.5F, player.method_6032());
            assertFalse(is(STONE, 2, 64, 0) || is(STONE, 0, 62, 3));
            assertTrue(is(STONE, 8, 64, 0) && world.method_8320(new class_2338(-2, 64, 0)).method_31709());
            // Firing resets ChargeLevel to 0, and only the third firing uses up the ring.
            assertEquals(0, stored(ring, "ChargeLevel"));
            assertEquals(use == 3, ring.method_7960());
        }
    }
}
