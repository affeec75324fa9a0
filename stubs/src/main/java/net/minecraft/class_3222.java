// Stand-in for Minecraft 1.21.1: ServerPlayerEntity (game mode, spawn point, teleport across worlds, last message).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final MinecraftServer field_13995;
    private class_1934 gameMode = class_1934.field_9215;
    private class_2338 spawnPointPosition;
    private class_5321<class_1937> spawnPointDimension = class_1937.field_25179;
    // Stand-in: what the player last saw (the message the server sent).
    public class_2561 lastMessage;

    public class_3222(MinecraftServer server, class_3218 world) {
        super(world);
        this.field_13995 = server;
    }

    @Override
    public boolean method_7337() { return gameMode == class_1934.field_9220; }

    @Override
    public boolean method_7325() { return gameMode == class_1934.field_9219; }

    /**
     * Always returns true, whereas Minecraft returns false when the mode is already set.
     */
    public boolean method_7336(class_1934 gameMode) {
        this.gameMode = gameMode;
        gameMode.method_8382(method_31549());
        return true;
    }

    @Override
    public void method_7353(class_2561 message, boolean overlay) { lastMessage = message; }

    public class_3218 method_51469() { return (class_3218) field_6002; }

    public class_2338 method_26280() { return spawnPointPosition; }

    public class_5321<class_1937> method_26281() { return spawnPointDimension; }

    /**
     * Ignores angle, forced and sendMessage; Minecraft also stores the angle and may send a
     * spawn-set message.
     */
    public void method_26284(class_5321<class_1937> dimension, class_2338 pos, float angle, boolean forced, boolean sendMessage) {
        spawnPointDimension = dimension;
        spawnPointPosition = pos;
    }

    public void method_14251(class_3218 targetWorld, double x, double y, double z, float yaw, float pitch) {
        if (targetWorld != field_6002) {
            field_6002.entities.remove(this);
            targetWorld.method_8649(this);
        }
        method_5808(x, y, z, yaw, pitch);
    }
}
