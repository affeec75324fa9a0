// Stand-in for Minecraft 1.21.1: SimpleDefaultedRegistry; tags are read from data/<namespace>/tags/<registry>/ on the class path.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class class_2348<T> implements class_7922<T> {
    private final Map<class_2960, T> byId = new HashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();
    private final Map<class_2960, Set<class_2960>> tags = new HashMap<>();
    private final class_2960 defaultId;
    private final String tagDirectory;

    public class_2348(String defaultId, class_5321<? extends class_2378<T>> key) {
        this.defaultId = class_2960.method_60655("minecraft", defaultId);
        this.tagDirectory = key.method_29177().method_12832();
    }

    public void add(class_2960 id, T value) {
        byId.put(id, value);
        ids.put(value, id);
    }

    @Override
    public class_2960 method_10221(T value) { return ids.getOrDefault(value, defaultId); }

    @Override
    public T method_10223(class_2960 id) { return byId.getOrDefault(id, byId.get(defaultId)); }

    @Override
    public class_2960 method_10137() { return defaultId; }

    @Override
    public boolean isIn(class_6862<T> tag, T value) {
        return ids.containsKey(value) && read(tag.comp_327()).contains(ids.get(value));
    }

    private Set<class_2960> read(class_2960 tag) {
        Set<class_2960> entries = tags.get(tag);
        if (entries != null) return entries;
        tags.put(tag, entries = new HashSet<>());
        try {
            String file = "data/" + tag.method_12836() + "/tags/" + tagDirectory + "/" + tag.method_12832() + ".json";
            for (URL url : Collections.list(getClass().getClassLoader().getResources(file))) {
                try (var reader = new InputStreamReader(url.openStream())) {
                    // Only the values array is read, and entries from every matching resource are
                    // merged; Minecraft also honours a replace flag and optional entries written
                    // as objects, which getAsString here does not accept.
                    for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                        String id = value.getAsString();
                        if (id.startsWith("#")) entries.addAll(read(class_2960.method_12829(id.substring(1))));
                        else entries.add(class_2960.method_12829(id));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return entries;
    }
}
