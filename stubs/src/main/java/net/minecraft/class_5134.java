// Stand-in for Minecraft 1.21.1: EntityAttributes (the player's interaction ranges).
package net.minecraft;

public class class_5134 {
    public static final class_6880<class_1320> field_47758 = new class_6880.class_6881<>(new class_1320(4.5));
    public static final class_6880<class_1320> field_47759 = new class_6880.class_6881<>(new class_1320(3.0));
}
