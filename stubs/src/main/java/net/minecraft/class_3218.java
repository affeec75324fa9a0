// Stand-in for Minecraft 1.21.1: ServerWorld (ticks time and entities).
package net.minecraft;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;

    public class_3218(MinecraftServer server, class_5321<class_1937> registryKey) {
        super(registryKey, false);
        this.server = server;
    }

    @Override
    public MinecraftServer method_8503() { return server; }

    /**
     * Records the particle and returns count, whereas Minecraft returns how many players it was
     * sent to.
     */
    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        particles.add(particle);
        return count;
    }

    public void method_18765(BooleanSupplier shouldKeepTicking) {
        time++;
        for (class_1297 entity : new ArrayList<>(entities))
            if (!entity.method_31481() && entity.field_6002 == this) entity.method_5773();
        entities.removeIf(class_1297::method_31481);
    }
}
