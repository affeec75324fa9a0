// Stand-in for Minecraft 1.21.1: KeyBinding; setPressed(true) is the stand-in keyboard's key press.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_304 {
    private static final Map<String, class_304> field_1657 = new LinkedHashMap<>();
    private final String translationKey, category;
    private final class_3675.class_306 defaultKey;
    private boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.defaultKey = new class_3675.class_306(code);
        this.category = category;
        field_1657.put(translationKey, this);
    }

    public String method_1431() { return translationKey; }

    public String method_1423() { return category; }

    public class_3675.class_306 method_1429() { return defaultKey; }

    public boolean method_1434() { return pressed; }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    /**
     * Counts a click on each change from released to pressed, whereas Minecraft's setPressed only
     * sets the flag.
     */
    public void method_23481(boolean pressed) {
        if (pressed && !this.pressed) timesPressed++;
        this.pressed = pressed;
    }
}
