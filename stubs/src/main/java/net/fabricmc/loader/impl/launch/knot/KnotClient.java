// Stand-in for Fabric Loader's client launch: reads fabric.mod.json, runs the main then the client entrypoints, starts the stand-in game and ticks it.
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.wispforest.accessories.impl.AccessoriesCapabilityImpl;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1937;
import net.minecraft.class_2477;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

public final class KnotClient {
    private static final List<String> LOADED = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        class_310 client = start();
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 20;
        for (int i = 0; i < ticks; i++) tick();
        System.out.println("Loaded " + LOADED + "; ticked " + ticks + " ticks; overworld time " + client.method_1576().method_30002().method_8510());
    }

    // Loads the mods once, then joins one player to a new game: a server (overworld, nether) and its client.
    public static synchronized class_310 start() throws Exception {
        if (LOADED.isEmpty()) load();
        MinecraftServer server = new MinecraftServer() {};
        class_3222 player = new class_3222(server, server.method_30002());
        player.method_23327(0.5, 64, 0.5);
        server.method_30002().method_8649(player);
        server.players.add(player);
        class_310 client = new class_310(server);
        client.field_1687 = new class_638(class_1937.field_25179);
        client.field_1724 = new class_746(client.field_1687);
        client.field_1724.method_5826(player.method_5667());
        AccessoriesCapabilityImpl.sync(client.field_1724, player);
        return client;
    }

    public static void tick() {
        class_310 client = class_310.method_1551();
        client.method_1574();
        // Each call runs one server tick with the time check always true, in place of the game's
        // own timed loop.
        client.method_1576().method_3748(() -> true);
    }

    private static void load() throws Exception {
        List<String> main = new ArrayList<>(), clientSide = new ArrayList<>();
        for (URL url : Collections.list(KnotClient.class.getClassLoader().getResources("fabric.mod.json"))) {
            JsonObject mod;
            try (var reader = new InputStreamReader(url.openStream())) {
                mod = JsonParser.parseReader(reader).getAsJsonObject();
            }
            String id = mod.get("id").getAsString();
            LOADED.add(id + " " + mod.get("version").getAsString() + " (mixins " + mod.get("mixins") + " not applied by the stand-in)");
            class_2477.load(id);
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            // A fabric.mod.json with no entrypoints object, or with no main or client list, stops
            // this stub with a NullPointerException, though Fabric Loader treats these as
            // optional.
            entrypoints.getAsJsonArray("main").forEach(e -> main.add(e.getAsString()));
            entrypoints.getAsJsonArray("client").forEach(e -> clientSide.add(e.getAsString()));
        }
        for (String name : main) ((ModInitializer) Class.forName(name).getConstructor().newInstance()).onInitialize();
        for (String name : clientSide) ((ClientModInitializer) Class.forName(name).getConstructor().newInstance()).onInitializeClient();
    }
}
