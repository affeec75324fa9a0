/*
 * Checks that ring names, tooltips and key bindings show translated text rather than raw keys, and
 * that tooltips fill in values from the ring's custom data. Rings are built either bare or with a
 * chosen compound as their custom data component. Tooltip lines are collected as plain strings.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;

class ResourcesTest extends GameTest {
    static List<String> tooltip(class_1799 stack) {
        List<class_2561> lines = new ArrayList<>();
        // Passes null for both context arguments, so each ring's tooltip code must work without
        // them.
        stack.method_7909().method_7851(stack, null, lines, null);
        return lines.stream().map(class_2561::getString).toList();
    }

    static class_1799 withData(net.minecraft.class_1792 ring, class_2487 nbt) {
        class_1799 stack = new class_1799(ring);
        // Attaches the compound as the custom data component, from which the tooltips read
        // stored_xp, MaxDamageRecorded and TimeRingActive.
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        return stack;
    }

    @Test
    void j24EveryTooltipLineAndNameIsTranslatedAndFilledIn() {
        for (String name : StartTest.RINGS) {
            class_1799 stack = new class_1799(StartTest.ring(name));
            // An untranslated name would still contain the anel namespace, and an untranslated
            // tooltip line would contain its .anel. key.
            assertFalse(stack.method_7964().getString().contains("anel"), name);
            tooltip(stack).forEach(line -> assertFalse(line.contains(".anel."), line));
        }
        // One compound holds values for several rings. Each ring's tooltip shows only its own
        // value, so 7 appears as stored levels and 12.5 as the highest damage.
        class_2487 nbt = new class_2487();
        nbt.method_10569("stored_xp", 7);
        nbt.method_10548("MaxDamageRecorded", 12.5F);
        assertTrue(tooltip(withData(MagnetMod.EXPERIENCE_RING, nbt)).contains("Stored levels: 7"));
        assertTrue(tooltip(withData(MagnetMod.DEATH_MIRROR_RING, nbt)).contains("Highest damage recorded: 12.5"));
        assertTrue(tooltip(new class_1799(MagnetMod.TIME_RING)).contains("State: inactive"));
        nbt.method_10556("TimeRingActive", true);
        assertTrue(tooltip(withData(MagnetMod.TIME_RING, nbt)).contains("State: active"));
    }

    @Test
    void j25KeyBindingsAndTheirCategoryAreTranslated() {
        for (String name : List.of("use_portal", "use_ice", "use_xp", "toggle_time", "charge_explosion")) {
            // Both the binding's name and its category must translate, and the category must read
            // exactly Anel Rings.
            assertFalse(class_2561.method_43471(key(name).method_1431()).getString().startsWith("key."), name);
            assertEquals("Anel Rings", class_2561.method_43471(key(name).method_1423()).getString());
        }
    }
}
