// Stand-in for Minecraft 1.21.1: BlockEntityProvider (a block that holds a block entity).
package net.minecraft;

public interface class_2343 {
}
