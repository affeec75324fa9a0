// Stand-in for Fabric API's ClientPlayNetworking: the payload goes through its codec to the server player's receiver.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.server.MinecraftServer;

public final class ClientPlayNetworking {
    @SuppressWarnings("unchecked")
    public static void send(class_8710 payload) {
        class_310 client = class_310.method_1551();
        if (client == null || client.field_1724 == null) throw new IllegalStateException("Cannot send packets when not in game!");
        var type = PayloadTypeRegistry.Impl.PLAY_C2S.types.get(payload.method_56479().comp_2242());
        if (type == null) throw new IllegalArgumentException("Payload type " + payload.method_56479() + " is not registered");
        var codec = (class_9139<class_9129, class_8710>) type.comp_2244();
        // Fabric writes the payload to the client's network connection; here the codec round trip
        // runs at once in memory, and the decoded payload is handed to the integrated server's
        // player with the same UUID.
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        class_8710 received = codec.decode(buf);
        MinecraftServer server = client.method_1576();
        server.players.stream().filter(p -> p.method_5667().equals(client.field_1724.method_5667()))
                .forEach(player -> ServerPlayNetworking.receive(received, server, player));
    }
}
