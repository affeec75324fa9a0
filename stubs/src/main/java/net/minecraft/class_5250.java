// Stand-in for Minecraft 1.21.1: MutableText; a translatable text resolves through Language, with its arguments.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String content;
    private final boolean translatable;
    private final Object[] args;
    public final List<class_124> formatting = new ArrayList<>();

    class_5250(String content, boolean translatable, Object... args) {
        this.content = content;
        this.translatable = translatable;
        this.args = args;
    }

    public class_5250 method_27692(class_124 formatting) {
        this.formatting.add(formatting);
        return this;
    }

    public class_5250 method_27695(class_124... formattings) {
        this.formatting.addAll(Arrays.asList(formattings));
        return this;
    }

    @Override
    public String getString() {
        if (!translatable) return content;
        Object[] values = Arrays.stream(args).map(a -> a instanceof class_2561 text ? text.getString() : a).toArray();
        // Formats with String.format, whereas Minecraft parses only %s, %n$s and %% itself, so
        // other specifiers behave differently here.
        return String.format(class_2477.method_10517().method_48307(content), values);
    }
}
