// Stand-in for Minecraft 1.21.1: EntityAttributeInstance (modifiers by id; the value adds them to the default).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1324 {
    private final class_6880<class_1320> type;
    private final Map<class_2960, class_1322> modifiers = new HashMap<>();

    public class_1324(class_6880<class_1320> type) { this.type = type; }

    public boolean method_6196(class_2960 id) { return modifiers.containsKey(id); }

    public void method_26837(class_1322 modifier) {
        if (modifiers.putIfAbsent(modifier.comp_2447(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
    }

    public boolean method_6200(class_2960 id) { return modifiers.remove(id) != null; }

    public double method_6194() {
        // Sums every modifier onto the default value, ignoring each modifier's operation and the
        // attribute's clamp.
        return type.comp_349().method_6169() + modifiers.values().stream().mapToDouble(class_1322::comp_2449).sum();
    }
}
