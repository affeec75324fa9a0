// Stand-in for Minecraft 1.21.1: NbtCompound, with the game's defaults for missing keys.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> entries = new HashMap<>();

    public boolean method_10545(String key) { return entries.containsKey(key); }

    public void method_10548(String key, float value) { entries.put(key, value); }

    public void method_10549(String key, double value) { entries.put(key, value); }

    public void method_10569(String key, int value) { entries.put(key, value); }

    public void method_10556(String key, boolean value) { entries.put(key, (byte) (value ? 1 : 0)); }

    public void method_10582(String key, String value) { entries.put(key, value); }

    private Number number(String key) { return entries.get(key) instanceof Number n ? n : 0; }

    /**
     * A stored double or float is truncated toward zero here, while the game floors it, so -1.5
     * gives -1 here and -2 in the game.
     */
    public int method_10550(String key) { return number(key).intValue(); }

    public double method_10574(String key) { return number(key).doubleValue(); }

    public float method_10583(String key) { return number(key).floatValue(); }

    public boolean method_10577(String key) { return number(key).byteValue() != 0; }

    public String method_10558(String key) { return entries.get(key) instanceof String s ? s : ""; }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        copy.entries.putAll(entries);
        return copy;
    }
}
