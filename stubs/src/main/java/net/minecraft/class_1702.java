// Stand-in for Minecraft 1.21.1: HungerManager.
package net.minecraft;

public class class_1702 {
    private int field_7756 = 20;

    public int method_7586() { return field_7756; }

    public void method_7580(int foodLevel) { field_7756 = foodLevel; }
}
