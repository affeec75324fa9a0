// Stand-in for Minecraft 1.21.1: InputUtil (key types, keys and GLFW key codes).
package net.minecraft;

public class class_3675 {
    public static final int field_31907 = 82, field_31911 = 86, field_31913 = 88, field_31914 = 89, field_32016 = 66;

    public enum class_307 {
        field_1668
    }

    public static final class class_306 {
        private final int code;

        class_306(int code) { this.code = code; }

        public int method_1444() { return code; }
    }
}
