// Stand-in for Minecraft 1.21.1: Text.
package net.minecraft;

public interface class_2561 {
    String getString();

    static class_5250 method_43471(String key) {
        return new class_5250(key, true);
    }

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(key, true, args);
    }

    static class_5250 method_43470(String string) {
        return new class_5250(string, false);
    }

    static class_5250 method_43473() {
        return method_43470("");
    }
}
