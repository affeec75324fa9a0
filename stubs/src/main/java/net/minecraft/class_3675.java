// Stand-in for Minecraft 1.21.1: InputUtil (key types and keys).
package net.minecraft;

public class class_3675 {
    public enum class_307 {
        field_1668
    }

    public static final class class_306 {
        private final int code;

        class_306(int code) { this.code = code; }

        public int method_1444() { return code; }
    }
}
