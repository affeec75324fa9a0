// Stand-in for Minecraft 1.21.1: World (blocks in a map, entities in a list, sounds and particles recorded, time, random, raycast, explosions).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1922 {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("minecraft", "overworld"));
    public static final class_5321<class_1937> field_25180 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("minecraft", "the_nether"));
    public final boolean field_9236;
    public final class_5819 field_9229 = class_5819.method_43047();
    private final class_5321<class_1937> registryKey;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    final List<class_1297> entities = new ArrayList<>();
    private final class_8109 damageSources = new class_8109();
    private class_2338 spawnPos = new class_2338(0, 64, 0);
    long time;
    // Stand-in: what was played and shown here, for a test to read ("<sound id> <pitch>", particle types).
    public final List<String> sounds = new ArrayList<>();
    public final List<class_2394> particles = new ArrayList<>();

    protected class_1937(class_5321<class_1937> registryKey, boolean isClient) {
        this.registryKey = registryKey;
        this.field_9236 = isClient;
    }

    public boolean method_8608() { return field_9236; }

    public class_5321<class_1937> method_27983() { return registryKey; }

    public abstract MinecraftServer method_8503();

    public long method_8510() { return time; }

    public int method_31607() { return registryKey == field_25179 ? -64 : 0; }

    public class_2338 method_43126() { return spawnPos; }

    /**
     * The angle is dropped here, while World keeps it as the spawn angle.
     */
    public void method_8554(class_2338 pos, float angle) { spawnPos = pos; }

    public class_8109 method_48963() { return damageSources; }

    @Override
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        if (state.method_26215()) blocks.remove(pos);
        else blocks.put(pos, state);
        return true;
    }

    public boolean method_8649(class_1297 entity) {
        entity.field_6002 = this;
        return entities.add(entity);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities)
            if (type.isInstance(entity) && !entity.method_31481() && entity.method_5829().method_994(box) && predicate.test(type.cast(entity))) found.add(type.cast(entity));
        return found;
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound.method_14833() + " " + pitch);
    }

    public void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        particles.add(particle);
    }

    /**
     * Samples the segment every tenth of a block and stops at the first non-air block, ignoring
     * collision shapes and the context's fluid setting; the hit carries only its type, with no
     * position or side.
     */
    public class_3965 method_17742(class_3959 context) {
        class_243 path = context.end.method_1020(context.start);
        int steps = (int) (path.method_1033() * 10);
        for (int i = 0; i <= steps; i++) {
            class_243 point = context.start.method_1019(path.method_1021(steps == 0 ? 0 : (double) i / steps));
            class_2338 pos = class_2338.method_49637(point.field_1352, point.field_1351, point.field_1350);
            if (!method_8320(pos).method_26215()) return new class_3965(class_239.class_240.field_1332);
        }
        return new class_3965(class_239.class_240.field_1333);
    }

    public class_1927 method_46407(class_1297 entity, class_1282 damageSource, class_5362 behavior, class_243 pos, float power, boolean createFire, class_7867 sourceType) {
        class_1927 explosion = new class_1927();
        class_5362 rules = behavior != null ? behavior : new class_5362();
        class_2338 center = class_2338.method_49637(pos.field_1352, pos.field_1351, pos.field_1350);
        // Removes each stored block within the power's distance of the centre that the behavior
        // allows, with no blast resistance, rays, drops, fire or entity damage.
        for (var block : new ArrayList<>(blocks.entrySet()))
            if (block.getKey().method_19771(center, power) && rules.method_29554(explosion, this, block.getKey(), block.getValue(), power)) blocks.remove(block.getKey());
        return explosion;
    }

    public enum class_7867 {
        field_40891
    }
}
