// Stand-in for Minecraft 1.21.1: EntityTypeTags (UNDEAD).
package net.minecraft;

public interface class_3483 {
    class_6862<class_1299<?>> field_46232 = class_6862.method_40092(class_7924.field_41266, class_2960.method_60655("minecraft", "undead"));
}
