// Stand-in for Minecraft 1.21.1: Entity (position, velocity, age, flags, tags, vehicle and passengers, removal, drops).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public abstract class class_1297 {
    private static int nextId;
    private final int id = ++nextId;
    private final class_1299<?> type;
    protected class_1937 field_6002;
    protected UUID field_6021 = UUID.randomUUID();
    private class_243 pos = new class_243(0, 0, 0), velocity = pos;
    private float yaw, pitch;
    public int field_6012;
    public boolean field_5960, field_6037;
    private boolean removed, sneaking, sprinting, noGravity, invulnerable, glowing;
    private int frozenTicks;
    private final Set<String> commandTags = new HashSet<>();
    private class_1297 vehicle;
    private final List<class_1297> passengers = new ArrayList<>();
    private int field_5951;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.field_6002 = world;
    }

    /**
     * This only counts age up and the riding cooldown down; the game's base tick also handles
     * fire, fluids and portals.
     */
    public void method_5773() {
        field_6012++;
        if (field_5951 > 0) field_5951--;
    }

    public class_1937 method_37908() { return field_6002; }

    public MinecraftServer method_5682() { return field_6002.method_8503(); }

    public class_1299<?> method_5864() { return type; }

    public int method_5628() { return id; }

    public UUID method_5667() { return field_6021; }

    public void method_5826(UUID uuid) { field_6021 = uuid; }

    public class_243 method_19538() { return pos; }

    public final double method_23317() { return pos.field_1352; }

    public final double method_23318() { return pos.field_1351; }

    public final double method_23321() { return pos.field_1350; }

    public class_2338 method_24515() { return class_2338.method_49637(method_23317(), method_23318(), method_23321()); }

    public void method_23327(double x, double y, double z) { pos = new class_243(x, y, z); }

    public final void method_33574(class_243 pos) { method_23327(pos.field_1352, pos.field_1351, pos.field_1350); }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_23327(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public float method_36454() { return yaw; }

    public float method_36455() { return pitch; }

    public final float method_17682() { return type.height; }

    public final class_238 method_5829() {
        double w = type.width / 2;
        return new class_238(method_23317() - w, method_23318(), method_23321() - w, method_23317() + w, method_23318() + type.height, method_23321() + w);
    }

    public class_243 method_18798() { return velocity; }

    public void method_18799(class_243 velocity) { this.velocity = velocity; }

    public void method_18800(double x, double y, double z) { method_18799(new class_243(x, y, z)); }

    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }

    public boolean method_5740() { return noGravity; }

    public void method_5684(boolean invulnerable) { this.invulnerable = invulnerable; }

    public boolean method_5655() { return invulnerable; }

    public final void method_5834(boolean glowing) { this.glowing = glowing; }

    public boolean method_5851() { return glowing; }

    public void method_32317(int frozenTicks) { this.frozenTicks = frozenTicks; }

    public int method_32312() { return frozenTicks; }

    public Set<String> method_5752() { return commandTags; }

    /**
     * There is no cap here, unlike the game, which refuses new tags once an entity holds 1024.
     */
    public boolean method_5780(String tag) { return commandTags.add(tag); }

    public boolean method_5715() { return sneaking; }

    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }

    public boolean method_5624() { return sprinting; }

    public void method_5728(boolean sprinting) { this.sprinting = sprinting; }

    /**
     * Only a water block at 85% of the height counts, so waterlogged blocks and fluid level are
     * ignored, unlike the game's fluid check at eye height; for example, a zombie at y 64 is
     * tested at y 65.6575.
     */
    public boolean method_5869() {
        return field_6002.method_8320(class_2338.method_49637(method_23317(), method_23318() + type.height * 0.85, method_23321())).method_27852(class_2246.field_10382);
    }

    public boolean method_7325() { return false; }

    public class_1297 method_5854() { return vehicle; }

    public boolean method_5804(class_1297 entity) { return method_5873(entity, false); }

    /**
     * The game's passenger-capacity and riding-loop checks are skipped; only the cooldown and
     * sneaking can refuse an unforced ride.
     */
    public boolean method_5873(class_1297 entity, boolean force) {
        if (vehicle == entity || !force && (field_5951 > 0 || method_5715())) return false;
        method_5848();
        vehicle = entity;
        entity.passengers.add(this);
        return true;
    }

    public void method_5848() {
        if (vehicle == null) return;
        vehicle.passengers.remove(this);
        vehicle = null;
        field_5951 = 60;
    }

    /**
     * This only flags removal and drops passengers; unlike the game, it does not tell the world.
     */
    public final void method_31472() {
        removed = true;
        List.copyOf(passengers).forEach(class_1297::method_5848);
    }

    public boolean method_31481() { return removed; }

    public boolean method_5805() { return !removed; }

    public boolean method_5643(class_1282 source, float amount) { return false; }

    public void method_5694(class_1657 player) {
    }

    public class_1542 method_5775(class_1799 stack) {
        if (stack.method_7960() || field_6002.method_8608()) return null;
        class_1542 item = new class_1542(field_6002, method_23317(), method_23318(), method_23321(), stack);
        item.method_6988();
        field_6002.method_8649(item);
        return item;
    }
}
