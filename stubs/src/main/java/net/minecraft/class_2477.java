// Stand-in for Minecraft 1.21.1: Language, filled from each loaded mod's assets/<id>/lang/en_us.json.
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public abstract class class_2477 {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>();
    private static final class_2477 INSTANCE = new class_2477() {};

    public static class_2477 method_10517() { return INSTANCE; }

    public String method_4679(String key, String fallback) { return TRANSLATIONS.getOrDefault(key, fallback); }

    public String method_48307(String key) { return method_4679(key, key); }

    /**
     * Reads only en_us, while the game loads the chosen language over English.
     */
    public static void load(String namespace) throws Exception {
        var url = class_2477.class.getClassLoader().getResource("assets/" + namespace + "/lang/en_us.json");
        if (url == null) return;
        try (var reader = new InputStreamReader(url.openStream(), "UTF-8")) {
            JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> TRANSLATIONS.put(e.getKey(), e.getValue().getAsString()));
        }
    }
}
