// Stand-in for Minecraft 1.21.1: RegistryEntry, with its Direct holder.
package net.minecraft;

public interface class_6880<T> {
    T comp_349();

    record class_6881<T>(T comp_349) implements class_6880<T> {
    }
}
