// Stand-in for Minecraft 1.21.1: MinecraftServer (an overworld and a nether, its players, tasks run on the next tick).
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;

public abstract class MinecraftServer implements Executor {
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    // Stand-in: the players joined (the game's PlayerManager).
    public final List<class_3222> players = new ArrayList<>();

    /**
     * No End dimension is created here, unlike the game.
     */
    public MinecraftServer() {
        worlds.put(class_1937.field_25179, new class_3218(this, class_1937.field_25179));
        worlds.put(class_1937.field_25180, new class_3218(this, class_1937.field_25180));
    }

    public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }

    public final class_3218 method_30002() { return worlds.get(class_1937.field_25179); }

    /**
     * Always queues for the next tick, whereas the game runs a task at once when called on the
     * server thread.
     */
    @Override
    public void execute(Runnable task) { tasks.add(task); }

    public void method_3748(BooleanSupplier shouldKeepTicking) {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        worlds.values().forEach(world -> world.method_18765(shouldKeepTicking));
    }
}
