// Stand-in for Minecraft 1.21.1: ZombieEntity.
package net.minecraft;

public class class_1642 extends class_1308 {
    public class_1642(class_1299<? extends class_1642> type, class_1937 world) { super(type, world); }
}
