// Stand-in for Minecraft 1.21.1: MobEntity (target, body armor).
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    private class_1309 target;
    private class_1799 bodyArmor = class_1799.field_8037;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) { super(type, world); }

    public class_1309 method_5968() { return target; }

    public void method_5980(class_1309 target) { this.target = target; }

    public class_1799 method_56676() { return bodyArmor; }

    public void method_56678(class_1799 stack) { bodyArmor = stack; }
}
