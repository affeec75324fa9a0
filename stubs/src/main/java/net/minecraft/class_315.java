// Stand-in for Minecraft 1.21.1: GameOptions (all key bindings, with Fabric's modded ones; perspective).
package net.minecraft;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;

public class class_315 {
    public class_304[] field_1839 = KeyBindingHelper.process(new class_304[0]);
    private class_5498 perspective = class_5498.field_26664;

    public class_5498 method_31044() { return perspective; }

    public void method_31043(class_5498 perspective) { this.perspective = perspective; }
}
