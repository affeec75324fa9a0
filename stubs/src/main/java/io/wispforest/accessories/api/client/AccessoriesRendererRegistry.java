// Stand-in for Accessories' renderer registry, with the render pass that draws an entity's worn accessories.
package io.wispforest.accessories.api.client;

import io.wispforest.accessories.api.AccessoriesCapability;
import io.wispforest.accessories.api.slot.SlotEntryReference;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_572;

public class AccessoriesRendererRegistry {
    private static final Map<class_1792, Supplier<AccessoryRenderer>> RENDERERS = new HashMap<>();

    public static void registerRenderer(class_1792 item, Supplier<AccessoryRenderer> renderer) {
        RENDERERS.put(item, renderer);
    }

    public static boolean hasRenderer(class_1792 item) {
        return RENDERERS.containsKey(item);
    }

    // The render layer (arm == null, third person) or the first-person hand renderer (arm drawn).
    public static void render(class_1309 entity, class_572<?> model, class_4587 matrices, int light, class_1306 arm) {
        class_4597 buffers = new class_4597() {};
        for (SlotEntryReference entry : AccessoriesCapability.get(entity).getAllEquipped()) {
            Supplier<AccessoryRenderer> renderer = RENDERERS.get(entry.stack().method_7909());
            if (renderer == null) continue;
            matrices.method_22903();
            // The animation arguments (limb swing, partial ticks, head angles and the like) are
            // all passed as 0 in this stub, whereas Accessories' own render layer passes the
            // entity's current values.
            if (arm == null) renderer.get().render(entry.stack(), entry.reference(), matrices, model, buffers, light, 0, 0, 0, 0, 0, 0);
            else renderer.get().renderOnFirstPerson(arm, entry.stack(), entry.reference(), matrices, model, buffers, light);
            matrices.method_22909();
        }
    }
}
