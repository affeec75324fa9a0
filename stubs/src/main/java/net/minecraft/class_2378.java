// Stand-in for Minecraft 1.21.1: Registry.
package net.minecraft;

public interface class_2378<T> {
    class_2960 method_10221(T value);

    T method_10223(class_2960 id);

    // Stand-in: whether the value is in the tag, as the data packs on the class path list it.
    boolean isIn(class_6862<T> tag, T value);

    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        ((class_2348<V>) registry).add(id, entry);
        return entry;
    }
}
