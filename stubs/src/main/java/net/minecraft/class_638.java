// Stand-in for Minecraft 1.21.1: ClientWorld.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_638 extends class_1937 {
    public class_638(class_5321<class_1937> registryKey) { super(registryKey, true); }

    @Override
    public MinecraftServer method_8503() { return null; }
}
