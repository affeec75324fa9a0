// Stand-in for Minecraft 1.21.1: DataComponentTypes (the ones the mod uses).
package net.minecraft;

public class class_9334 {
    public static final class_9331<class_9288> field_49622 = new class_9331<>() {};
    public static final class_9331<class_9279> field_49628 = new class_9331<>() {};
    public static final class_9331<class_2561> field_49631 = new class_9331<>() {};
}
