// Stand-in for Minecraft 1.21.1: Blocks (the ones the mod and the stand-in game name).
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air");
    public static final class_2248 field_10340 = register("stone");
    public static final class_2248 field_9987 = register("bedrock");
    public static final class_2248 field_10382 = register("water");
    public static final class_2248 field_10295 = register("ice");
    public static final class_2248 field_10336 = register("torch");
    public static final class_2248 field_10099 = register("wall_torch");
    public static final class_2248 field_22092 = register("soul_torch");
    public static final class_2248 field_22093 = register("soul_wall_torch");
    public static final class_2248 field_10523 = register("redstone_torch");
    public static final class_2248 field_10301 = register("redstone_wall_torch");

    private static class_2248 register(String id) {
        // Every block gets default settings in this stub, so none has the hardness, light level or
        // fluid behaviour of the game's block.
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", id), new class_2248(class_4970.class_2251.method_9637()));
    }
}
