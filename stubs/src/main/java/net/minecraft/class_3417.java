// Stand-in for Minecraft 1.21.1: SoundEvents (the ones the mod plays).
package net.minecraft;

public class class_3417 {
    /**
     * These are direct holders of unregistered events, where the game's armor sounds are registry
     * references.
     */
    public static final class_6880<class_3414> field_14761 = new class_6880.class_6881<>(of("item.armor.equip_gold"));
    public static final class_6880<class_3414> field_14862 = new class_6880.class_6881<>(of("item.armor.equip_iron"));
    public static final class_3414 field_14588 = of("entity.wither.shoot");
    public static final class_3414 field_14627 = of("entity.experience_orb.pickup");
    public static final class_3414 field_14709 = of("entity.player.levelup");
    public static final class_3414 field_14879 = of("entity.enderman.teleport");
    public static final class_3414 field_15057 = of("entity.creeper.primed");
    public static final class_3414 field_15081 = of("block.glass.break");
    public static final class_3414 field_15239 = of("item.shield.break");
    public static final class_3414 field_19197 = of("block.end_portal_frame.fill");
    public static final class_3414 field_19344 = of("block.beacon.deactivate");
    public static final class_3414 field_20613 = of("entity.generic.drink");
    public static final class_3414 field_27853 = of("entity.player.hurt_freeze");
    public static final class_3414 field_28081 = of("block.sculk_sensor.clicking");

    private static class_3414 of(String id) { return class_3414.method_47908(class_2960.method_60655("minecraft", id)); }
}
