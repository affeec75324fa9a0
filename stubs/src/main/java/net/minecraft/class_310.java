// Stand-in for Minecraft 1.21.1: MinecraftClient (its player and world, options, item renderer, end-of-tick event).
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    public final class_315 field_1690 = new class_315();
    private final class_918 itemRenderer = new class_918();
    private final MinecraftServer server;

    public class_310(MinecraftServer server) {
        this.server = server;
        instance = this;
    }

    public static class_310 method_1551() { return instance; }

    public class_918 method_1480() { return itemRenderer; }

    public MinecraftServer method_1576() { return server; }

    /**
     * Only fires Fabric's end-of-tick event, where Minecraft's tick first runs the whole client
     * tick.
     */
    public void method_1574() { ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this); }
}
