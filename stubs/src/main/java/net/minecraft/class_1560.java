// Stand-in for Minecraft 1.21.1: EndermanEntity (target and anger).
package net.minecraft;

import java.util.UUID;

public class class_1560 extends class_1308 {
    private UUID angryAt;

    public class_1560(class_1299<? extends class_1560> type, class_1937 world) { super(type, world); }

    public void method_29513(UUID angryAt) { this.angryAt = angryAt; }

    public UUID method_29508() { return angryAt; }
}
