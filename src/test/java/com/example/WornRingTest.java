/*
 * Covers rings that act while worn in ring slot 0. That takes in equip sounds, the magnetic rings'
 * pulling and filtering, flight paid for with experience, healing, item deletion, reach, food,
 * void rescue, ore sensing, underwater effects and the spirit ring's mount. Tests drop item
 * entities at set coordinates, wear a ring and advance ticks. They then check entity motion and
 * removal, the inventory, attributes, effects, sounds and particles. takeOff and repeated
 * startGame calls let one test check removal or a fresh world.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.wispforest.accessories.api.slot.SlotReference;
import java.util.List;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1498;
import net.minecraft.class_1506;
import net.minecraft.class_1542;
import net.minecraft.class_1716;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5134;
import net.minecraft.class_7923;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;

class WornRingTest extends GameTest {
    /**
     * Registers a block with id minecraft:iron_ore, so the sculk ring test has a block by that id
     * to find. Being a static field, it is registered once when the class loads.
     */
    static final class_2248 ORE = class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", "iron_ore"), new class_2248(class_4970.class_2251.method_9637()));

    /**
     * Spawns an entity of one item at the exact coordinates given.
     */
    class_1542 drop(class_1792 item, double x, double y, double z) {
        class_1542 entity = new class_1542(world, x, y, z, new class_1799(item));
        world.method_8649(entity);
        return entity;
    }

    void takeOff() {
        SlotReference.of(player, "ring", 0).setStack(class_1799.field_8037);
        tick(1);
    }

    /**
     * An item counts as pulled once it is removed, for example picked up, or once it has any
     * speed.
     */
    boolean pulled(class_1542 item) {
        return item.method_31481() || item.method_18798().method_1033() > 0;
    }

    @Test
    void j3EquipAndUnequipSounds() {
        // Each of these six rings must play the same two sounds, one on wearing and one on taking
        // off, in that order and nothing more.
        for (class_1792 ring : List.of(MagnetMod.MAGNETIC_RING, MagnetMod.ADVANCED_MAGNETIC_RING, MagnetMod.FLIGHT_RING, MagnetMod.HEALING_RING, MagnetMod.VOID_RING, MagnetMod.BUILDER_RING)) {
            world.sounds.clear();
            wear(ring);
            takeOff();
            assertEquals(List.of("minecraft:item.armor.equip_gold 1.0", "minecraft:item.armor.equip_iron 0.8"), world.sounds);
        }
    }

    @Test
    void j4MagneticRingPullsNearItemsAndPicksUpCloseOrWalledOnes() {
        // The items lie at x 4.5, x 1.5, x -3.5 behind the stone placed at x -2, and z 4.5 with a
        // pickup delay.
        class_1542 far = drop(class_1802.field_8175, 4.5, 64.9, 0.5), close = drop(class_1802.field_8398, 1.5, 64.9, 0.5);
        class_1542 walled = drop(class_1802.field_8530, -3.5, 64.9, 0.5), delayed = drop(class_1802.field_8175, 0.5, 64.9, 4.5);
        place(STONE, -2, 64, 0);
        delayed.method_6982(100);
        wear(MagnetMod.MAGNETIC_RING);
        // On the wearing tick the far item gets x velocity -0.35 and moves from 4.5 to 4.15, with
        // field_5960 and method_5740 set.
        assertEquals(-0.35, far.method_18798().field_1352, 1e-9);
        assertEquals(4.15, far.method_23317(), 1e-9);
        assertTrue(far.field_5960 && far.method_5740());
        // The close item and the one behind stone are collected straight away, into inventory
        // slots 0 and 1.
        assertTrue(close.method_31481() && walled.method_31481());
        assertTrue(player.method_31548().method_5438(0).method_31574(class_1802.field_8398));
        assertTrue(player.method_31548().method_5438(1).method_31574(class_1802.field_8530));
        // The item with a delay of 100 is neither collected nor moved.
        assertFalse(pulled(delayed));
        // Within 12 more ticks the far item reaches the player and is removed.
        tick(12);
        assertTrue(far.method_31481());
    }

    @Test
    void j5FilterScreenSavesItsItemsInTheRing() {
        class_1799 ring = new class_1799(MagnetMod.ADVANCED_MAGNETIC_RING);
        player.method_6122(class_1268.field_5808, ring);
        // Using the ring opens a class_1716 handler. A stack put in its slot 4 must show up in the
        // ring's field_49622 component straight away.
        ring.method_7913(world, player, class_1268.field_5808);
        assertInstanceOf(class_1716.class, player.field_7512).method_7611(4).method_53512(new class_1799(class_1802.field_8175));
        assertTrue(ring.method_57824(class_9334.field_49622).method_59714().iterator().next().method_31574(class_1802.field_8175));
    }

    /**
     * Writes the filter through FilterInventory before wearing, so the entries are in the ring's
     * data on its first worn tick.
     */
    AdvancedMagneticRingItem.FilterInventory wearFiltered(class_1799... filter) {
        class_1799 ring = new class_1799(MagnetMod.ADVANCED_MAGNETIC_RING);
        var inventory = new AdvancedMagneticRingItem.FilterInventory(ring);
        for (int i = 0; i < filter.length; i++) inventory.method_5447(i, filter[i]);
        wear(ring);
        return inventory;
    }

    @Test
    void j5AdvancedMagneticRingFilters() throws Exception {
        class_1542 saddle = drop(class_1802.field_8175, 8.5, 64.9, 0.5), skull = drop(class_1802.field_8398, 0.5, 64.9, 8.5);
        var filter = wearFiltered(new class_1799(class_1802.field_8175));
        // The saddle 8 blocks away matches the single filter entry and gets x velocity -0.65. The
        // skull, which does not match, is left alone.
        assertEquals(-0.65, saddle.method_18798().field_1352, 1e-9);
        assertFalse(pulled(skull));
        // a pulled item falls again once the filter, the distance or the ring lets it go
        filter.method_5447(1, new class_1799(class_1802.field_8530));
        tick(1);
        assertFalse(saddle.method_5740() || saddle.field_5960);
        // Clearing slot 1 brings back the one-entry filter, so here only the move to x 25.5 stops
        // the pull, and moving back resumes it.
        filter.method_5447(1, class_1799.field_8037);
        player.method_23327(25.5, 64, 0.5);
        tick(1);
        assertFalse(saddle.method_5740());
        player.method_23327(0.5, 64, 0.5);
        tick(1);
        assertTrue(saddle.method_5740());
        takeOff();
        assertFalse(saddle.method_5740() || saddle.field_5960);

        startGame();
        saddle = drop(class_1802.field_8175, 8.5, 64.9, 0.5);
        skull = drop(class_1802.field_8398, 0.5, 64.9, 8.5);
        // Adding the torch entry reverses the result: the saddle is not pulled, and the skull is.
        wearFiltered(new class_1799(class_1802.field_8175), new class_1799(class_1802.field_8530));
        assertFalse(pulled(saddle));
        assertTrue(pulled(skull));

        // A saddle renamed to a tag id pulls items in that tag, here the skull but not the torch.
        // Both spellings must work, so case and the leading # make no difference.
        for (String name : List.of("#minecraft:skulls", "Minecraft:Skulls")) {
            startGame();
            skull = drop(class_1802.field_8398, 0.5, 64.9, 8.5);
            class_1542 torch = drop(class_1802.field_8530, 8.5, 64.9, 0.5);
            class_1799 named = new class_1799(class_1802.field_8175);
            named.method_57379(class_9334.field_49631, class_2561.method_43470(name));
            wearFiltered(named);
            assertTrue(pulled(skull), name);
            assertFalse(pulled(torch), name);
        }

        startGame();
        // The item sits at y 64.2 inside the block placed at 3,64,0. With an empty filter worn, it
        // must not be pulled.
        class_1542 inTorch = drop(class_1802.field_8175, 3.5, 64.2, 0.5);
        place(class_2246.field_22093, 3, 64, 0);
        wearFiltered();
        assertFalse(pulled(inTorch));
    }

    @Test
    void j6FlightRingSpendsExperienceWhileFlying() {
        // One level pays for the flight below, and field_7478 is set as soon as the ring is worn.
        player.method_7316(1);
        wear(MagnetMod.FLIGHT_RING);
        assertTrue(player.method_31549().field_7478);
        player.method_31549().field_7479 = true;
        // After 20 ticks of flight the level is spent and field_7510 reads 6/7.
        tick(20);
        assertEquals(0, player.field_7520);
        assertEquals(6 / 7.0F, player.field_7510, 1e-6);
        // With field_7510 zeroed no experience is left, so the next tick clears both flags, adds a
        // 100-tick effect and plays the beacon deactivate sound.
        player.field_7510 = 0;
        tick(1);
        assertFalse(player.method_31549().field_7478 || player.method_31549().field_7479);
        assertEquals(100, player.method_6112(class_1294.field_5906).method_5584());
        assertTrue(world.sounds.contains("minecraft:block.beacon.deactivate 1.0"));
        player.method_7316(1);
        tick(1);
        takeOff();
        assertFalse(player.method_31549().field_7478);

        // In game mode field_9220, 40 ticks of flight cost nothing: the level stays at 1, and
        // taking the ring off leaves both flags set.
        player.method_7336(class_1934.field_9220);
        wear(MagnetMod.FLIGHT_RING);
        player.method_31549().field_7479 = true;
        tick(40);
        takeOff();
        assertTrue(player.method_31549().field_7478 && player.method_31549().field_7479);
        assertEquals(1, player.field_7520);
    }

    @Test
    void j7HealingRingHealsEveryTwoSeconds() {
        player.method_6033(10);
        wear(MagnetMod.HEALING_RING);
        // 80 ticks raise health from 10 to 12, with a particle shown.
        tick(80);
        assertEquals(12, player.method_6032());
        assertTrue(world.particles.contains(class_2398.field_11201));
    }

    @Test
    void j8VoidRingDeletesNearItems() {
        class_1542 near = drop(class_1802.field_8175, 4.5, 64, 0.5), delayed = drop(class_1802.field_8175, 0.5, 64, 4.5);
        // The item marked by method_6989 is skipped; only the item 4 blocks away is deleted, and a
        // particle is shown.
        delayed.method_6989();
        wear(MagnetMod.VOID_RING);
        assertTrue(near.method_31481());
        assertFalse(delayed.method_31481());
        assertTrue(world.particles.contains(class_2398.field_11237));
    }

    @Test
    void j9BuilderRingAddsReachOnceAndTakesItBack() {
        wear(MagnetMod.BUILDER_RING);
        // A second builder ring in slot 1 adds nothing more: the values stay at 7.5 and 6.0.
        // Taking off only the slot 0 ring still returns them to 4.5 and 3.0, even though slot 1 is
        // still worn.
        assertTrue(SlotReference.of(player, "ring", 1).setStack(new class_1799(MagnetMod.BUILDER_RING)));
        tick(1);
        assertEquals(7.5, player.method_5996(class_5134.field_47758).method_6194());
        assertEquals(6.0, player.method_5996(class_5134.field_47759).method_6194());
        takeOff();
        assertEquals(4.5, player.method_5996(class_5134.field_47758).method_6194());
        assertEquals(3.0, player.method_5996(class_5134.field_47759).method_6194());
    }

    @Test
    void j10AntiHungerRingKeepsFoodFull() {
        // From 5 food, wearing fills it to 20 without field_5909. It adds a 2-tick field_5922
        // effect with both method_5581 and method_5592 false.
        player.method_7344().method_7580(5);
        wear(MagnetMod.ANTI_HUNGER_RING);
        assertEquals(20, player.method_7344().method_7586());
        assertFalse(player.method_6059(class_1294.field_5909));
        class_1293 saturation = player.method_6112(class_1294.field_5922);
        assertEquals(2, saturation.method_5584());
        assertFalse(saturation.method_5581() || saturation.method_5592());
    }

    @Test
    void j11VoidRescueRingTakesThePlayerToTheSpawnPoint() throws Exception {
        class_3218 nether = server.method_3847(class_1937.field_25180);
        // The spawn point is set in the nether at 10,70,20. Falling to y -75 with the ring moves
        // the player there, adds an effect over 190 ticks, plays a shield break sound in the
        // nether and empties ring slot 0.
        player.method_26284(class_1937.field_25180, new class_2338(10, 70, 20), 0, true, false);
        wear(MagnetMod.VOID_RESCUE_RING);
        player.method_23327(0, -75, 0);
        tick(1);
        assertSame(nether, player.method_37908());
        assertEquals(new class_2338(10, 70, 20), player.method_24515());
        assertTrue(player.method_6112(class_1294.field_5906).method_5584() > 190);
        assertTrue(message().contains("Void"));
        assertTrue(nether.sounds.contains("minecraft:item.shield.break 1.0"));
        assertTrue(SlotReference.of(player, "ring", 0).getStack().method_7960());

        startGame();
        // In a fresh game with no spawn point set, the rescue uses the position given to
        // method_8554 instead.
        world.method_8554(new class_2338(5, 80, 5), 0);
        wear(MagnetMod.VOID_RESCUE_RING);
        player.method_23327(0, -80, 0);
        tick(1);
        assertEquals(new class_2338(5, 80, 5), player.method_24515());
    }

    @Test
    void j14SculkRingShowsOresWhileSprinting() {
        // Stone alone gives no click while sprinting. With ORE placed, not sprinting shows no
        // particle, but sprinting again plays the click and shows two particle types.
        place(STONE, 3, 62, 0);
        player.method_5728(true);
        wear(MagnetMod.SCULK_RING);
        tick(20);
        assertFalse(world.sounds.contains("minecraft:block.sculk_sensor.clicking 1.0"));
        place(ORE, 5, 60, 2);
        player.method_5728(false);
        tick(20);
        assertFalse(world.particles.contains(class_2398.field_38908));
        player.method_5728(true);
        tick(20);
        assertTrue(world.sounds.contains("minecraft:block.sculk_sensor.clicking 1.0"));
        assertTrue(world.particles.contains(class_2398.field_38908) && world.particles.contains(class_2398.field_38002));
    }

    @Test
    void j16AquaticRingOnlyUnderWater() {
        // Wearing the ring alone adds nothing. Water placed at 0,65,0 adds three effects on the
        // next tick.
        wear(MagnetMod.AQUATIC_RING);
        assertFalse(player.method_6059(class_1294.field_5923));
        place(class_2246.field_10382, 0, 65, 0);
        tick(1);
        assertTrue(player.method_6059(class_1294.field_5923) && player.method_6059(class_1294.field_5925) && player.method_6059(class_1294.field_5900));
    }

    @Test
    void j22SpiritOfVengeanceRing() {
        wear(MagnetMod.SPIRIT_OF_VENGEANCE_RING);
        // Wearing adds two effects but not field_5910, which appears at amplifier 1 only once the
        // player is moved to the nether.
        assertTrue(player.method_6059(class_1294.field_5918) && player.method_6059(class_1294.field_5925));
        assertFalse(player.method_6059(class_1294.field_5910));
        class_1498 horse = class_1299.field_6139.method_5883(world);
        class_1799 armor = new class_1799(class_1802.field_8398);
        horse.method_56678(armor);
        world.method_8649(horse);
        // Riding a mount that carries armor replaces it with a class_1506 that has two flags set.
        // The old mount is removed, and its armor is dropped as the very same stack object.
        player.method_5804(horse);
        tick(1);
        class_1506 skeletonHorse = assertInstanceOf(class_1506.class, player.method_5854());
        assertTrue(skeletonHorse.method_6727() && skeletonHorse.method_6725() && horse.method_31481());
        assertSame(armor, world.method_8390(class_1542.class, horse.method_5829(), item -> true).get(0).method_6983());
        assertTrue(world.particles.contains(class_2398.field_11240));
        player.method_14251(server.method_3847(class_1937.field_25180), 0, 64, 0, 0, 0);
        tick(1);
        assertEquals(1, player.method_6112(class_1294.field_5910).method_5578());
    }
}
