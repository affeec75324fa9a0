// Stand-in for Minecraft 1.21.1: Items (the ones the mod names).
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air");
    /**
     * Every item here stacks to 64, where the game's saddle stacks to 1.
     */
    public static final class_1792 field_8175 = register("saddle");
    public static final class_1792 field_8398 = register("skeleton_skull");
    public static final class_1792 field_8530 = register("redstone_torch");

    private static class_1792 register(String id) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", id), new class_1792(new class_1792.class_1793()));
    }
}
