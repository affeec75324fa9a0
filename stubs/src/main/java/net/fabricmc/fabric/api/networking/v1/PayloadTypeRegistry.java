// Stand-in for Fabric API's PayloadTypeRegistry.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public interface PayloadTypeRegistry<B extends class_2540> {
    <T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec);

    /**
     * Only the play client-to-server registry exists here, while Fabric also offers
     * server-to-client and configuration registries.
     */
    static PayloadTypeRegistry<class_9129> playC2S() { return Impl.PLAY_C2S; }

    final class Impl<B extends class_2540> implements PayloadTypeRegistry<B> {
        public static final Impl<class_9129> PLAY_C2S = new Impl<>();
        public final Map<class_2960, class_8710.class_9155<? super B, ?>> types = new HashMap<>();

        @Override
        @SuppressWarnings("unchecked")
        public <T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
            if (types.containsKey(id.comp_2242())) throw new IllegalArgumentException("Packet type " + id + " is already registered!");
            class_8710.class_9155<? super B, T> type = new class_8710.class_9155<>(id, (class_9139<B, T>) codec);
            types.put(id.comp_2242(), type);
            return type;
        }
    }
}
