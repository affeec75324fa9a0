// Stand-in for Minecraft 1.21.1: StatusEffects (the ones the mod gives).
package net.minecraft;

public class class_1294 {
    public static final class_6880<class_1291> field_5900 = of(), field_5906 = of(), field_5909 = of(), field_5910 = of(),
            field_5911 = of(), field_5918 = of(), field_5922 = of(), field_5923 = of(), field_5925 = of();

    private static class_6880<class_1291> of() { return new class_6880.class_6881<>(new class_1291()); }
}
