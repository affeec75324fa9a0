// Stand-in for Fabric API's ServerPlayNetworking; receive() is the server's side of the stand-in connection.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private static final Map<class_2960, PlayPayloadHandler<?>> HANDLERS = new HashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        if (!PayloadTypeRegistry.Impl.PLAY_C2S.types.containsKey(type.comp_2242())) throw new IllegalArgumentException("Cannot register handler for unregistered payload type " + type);
        return HANDLERS.putIfAbsent(type.comp_2242(), handler) == null;
    }

    @SuppressWarnings("unchecked")
    public static void receive(class_8710 payload, MinecraftServer server, class_3222 player) {
        PlayPayloadHandler<class_8710> handler = (PlayPayloadHandler<class_8710>) HANDLERS.get(payload.method_56479().comp_2242());
        if (handler != null) server.execute(() -> handler.receive(payload, new Context() {
            public MinecraftServer server() { return server; }

            public class_3222 player() { return player; }
        }));
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    /**
     * Fabric's context also gives a response sender; this one offers only the server and the
     * player.
     */
    public interface Context {
        MinecraftServer server();

        class_3222 player();
    }
}
