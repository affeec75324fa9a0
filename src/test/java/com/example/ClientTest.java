/*
 * Checks the client side of the rings: the order they take in a creative tab, and what the
 * accessories renderer draws for worn rings. Each render call first empties the item renderer's
 * list of draws, so a test reads only what one call produced. The arm argument picks which hand's
 * rings are drawn, and null draws both.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.wispforest.accessories.api.client.AccessoriesRendererRegistry;
import io.wispforest.accessories.api.slot.SlotReference;
import io.wispforest.accessories.impl.AccessoriesCapabilityImpl;
import java.util.List;
import net.minecraft.class_1306;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2398;
import net.minecraft.class_4587;
import net.minecraft.class_5498;
import net.minecraft.class_572;
import net.minecraft.class_7706;
import net.minecraft.class_811;
import net.minecraft.class_918;
import org.junit.jupiter.api.Test;

class ClientTest extends GameTest {
    /**
     * Renders the local player's accessories with a new model and matrix stack and a fixed light
     * of 0x700070, which the test later expects to reach a ring draw unchanged.
     */
    List<class_918.Drawn> render(class_1306 arm) {
        // The returned list is the renderer's own list, not a copy, so the next call to render
        // empties it again; tests read each result before rendering again.
        client.method_1480().drawn.clear();
        AccessoriesRendererRegistry.render(client.field_1724, new class_572<>(), new class_4587(), 0x700070, arm);
        return client.method_1480().drawn;
    }

    @Test
    void j2ToolsTabListsTheRingsInOrder() {
        class_1761 tools = new class_1761(class_7706.field_41060);
        // The tab's contents must be built before they are read. The tab must then hold the rings
        // of StartTest.RINGS in that order and nothing else.
        tools.method_47306();
        assertEquals(StartTest.RINGS.stream().map(StartTest::ring).toList(), tools.method_47313().stream().map(class_1799::method_7909).toList());
    }

    @Test
    void j23RingsAreDrawnOnTheirHandAndTheSpiritRingAddsASkull() {
        // Six slots give room for indices 1 and 5. Slot 1 is drawn on one hand at negative x and
        // slot 5 on the other at positive x, which is why the healing ring comes first.
        AccessoriesCapabilityImpl.ringSlots = 6;
        SlotReference.of(player, "ring", 1).setStack(new class_1799(MagnetMod.HEALING_RING));
        SlotReference.of(player, "ring", 5).setStack(new class_1799(MagnetMod.VOID_RING));
        List<class_918.Drawn> drawn = render(null);
        assertEquals(2, drawn.size());
        assertTrue(drawn.get(0).mode() == class_811.field_4319 && drawn.get(0).matrix().m30() < 0 && drawn.get(0).item().method_31574(MagnetMod.HEALING_RING));
        assertTrue(drawn.get(1).mode() == class_811.field_4319 && drawn.get(1).matrix().m30() > 0 && drawn.get(1).light() == 0x700070);
        assertTrue(render(class_1306.field_6183).get(0).item().method_31574(MagnetMod.HEALING_RING));
        assertTrue(render(class_1306.field_6182).get(0).item().method_31574(MagnetMod.VOID_RING));
        // Only the void ring belongs to that arm, so a single draw is expected.
        assertEquals(1, render(class_1306.field_6182).size());

        SlotReference.of(player, "ring", 1).setStack(new class_1799(MagnetMod.SPIRIT_OF_VENGEANCE_RING));
        SlotReference.of(player, "ring", 5).setStack(class_1799.field_8037);
        // Until the option is set below, the spirit ring adds no draw of its own and no client
        // particles.
        assertEquals(1, render(null).size());
        assertTrue(client.field_1687.particles.isEmpty());
        client.field_1690.method_31043(class_5498.field_26665);
        drawn = render(null);
        assertEquals(2, drawn.size());
        // With that option set, a second item is drawn in another mode at light 15728880, not at
        // the light passed in, and a particle is added to the client world.
        assertTrue(drawn.get(1).item().method_31574(class_1802.field_8398) && drawn.get(1).mode() == class_811.field_4316 && drawn.get(1).light() == 15728880);
        assertTrue(client.field_1687.particles.contains(class_2398.field_11240));
    }
}
