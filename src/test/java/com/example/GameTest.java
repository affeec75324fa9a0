/*
 * Base class for every ring test. Tests share the client, server, player and world fields set by
 * startGame, and may call startGame again partway through to reset them, which also resets ring
 * slots to 2. Helpers cover the steps the tests repeat: advancing ticks, putting a ring in ring
 * slot 0, pressing a mod key by name, reading the last chat message, and placing or checking
 * blocks. Wearing and pressing each end with one tick, so the mod reacts before the caller
 * asserts.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertTrue;

import io.wispforest.accessories.api.slot.SlotReference;
import io.wispforest.accessories.impl.AccessoriesCapabilityImpl;
import java.util.Arrays;
import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeEach;

// A new stand-in game for each test, started as the program starts: fabric.mod.json's entrypoints, one player joined.
abstract class GameTest {
    class_310 client;
    MinecraftServer server;
    class_3222 player;
    class_3218 world;

    @BeforeEach
    void startGame() throws Exception {
        // The field is static and ClientTest raises it to 6, so it is set back before each game
        // starts.
        AccessoriesCapabilityImpl.ringSlots = 2;
        client = KnotClient.start();
        server = client.method_1576();
        player = server.players.get(0);
        world = player.method_51469();
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) KnotClient.tick();
    }

    class_1799 wear(class_1792 ring) {
        return wear(new class_1799(ring));
    }

    class_1799 wear(class_1799 stack) {
        // Setting the stack must succeed. Tests later read the data that rings write from the
        // returned stack.
        assertTrue(SlotReference.of(player, "ring", 0).setStack(stack));
        tick(1);
        return stack;
    }

    class_304 key(String name) {
        // Finds the binding whose name is key.anel. followed by name, and throws if none was
        // registered.
        return Arrays.stream(client.field_1690.field_1839).filter(k -> k.method_1431().equals("key.anel." + name)).findFirst().orElseThrow();
    }

    void press(String name) {
        // Pushes the key down and lets it up, then ticks once so the press is handled before the
        // caller asserts.
        key(name).method_23481(true);
        key(name).method_23481(false);
        tick(1);
    }

    String message() {
        return player.lastMessage.getString();
    }

    void place(class_2248 block, int x, int y, int z) {
        world.method_8501(new class_2338(x, y, z), block.method_9564());
    }

    boolean is(class_2248 block, int x, int y, int z) {
        return world.method_8320(new class_2338(x, y, z)).method_27852(block);
    }

    static final class_2248 STONE = class_2246.field_10340;
}
