/*
 * Renderer for the vengeance ring that reuses RingRenderer to draw the ring on the arm. Unless the
 * wearer is the local player seen in first person, it also draws a large skull item over the head
 * with a fixed light value and emits particles above it each frame. First-person arm selection is
 * passed unchanged to the wrapped RingRenderer, so both renderers follow the same slot-to-hand
 * rule.
 */
package com.example;

import io.wispforest.accessories.api.client.AccessoryRenderer;
import io.wispforest.accessories.api.slot.SlotReference;

import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2398;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_572;
import net.minecraft.class_583;
import net.minecraft.class_742;
import net.minecraft.class_765;
import net.minecraft.class_811;

public class SpiritOfVengeanceRenderer implements AccessoryRenderer {
    /**
     * RingRenderer has only static constants, so one instance serves every call.
     */
    private final RingRenderer baseRingRenderer = new RingRenderer();

    @Override
    public boolean shouldRenderInFirstPerson(class_1306 arm, class_1799 stack, SlotReference reference) {
        return baseRingRenderer.shouldRenderInFirstPerson(arm, stack, reference);
    }
  
    @Override
    public <M extends class_1309> void render(class_1799 stack, SlotReference reference, class_4587 matrices,
                                               class_583<M> model, class_4597 multiBufferSource, int light,
                                               float limbAngle, float limbDistance, float tickDelta, float animationProgress,
                                               float headYaw, float headPitch) {
                                                
        if (!(reference.entity() instanceof class_742 player)) return;
        if (!(model instanceof class_572<?> bipedModel)) return;

        class_310 client = class_310.method_1551();

        // True only when the camera option's method_31034 holds and the wearer is the local client
        // player. Other players still get the skull while the local view is first person.
        boolean isFirstPerson = client.field_1690.method_31044().method_31034() && (player == client.field_1724);

        // The ring is drawn in every case, before the first-person check.
        baseRingRenderer.render(stack, reference, matrices, model, multiBufferSource, light,
                               limbAngle, limbDistance, tickDelta, animationProgress, headYaw, headPitch);

        if (!isFirstPerson) {
            // Skull rendered over the head at full brightness
            matrices.method_22903();
            AccessoryRenderer.transformToModelPart(matrices, bipedModel.field_3398, 0.0, 0.0, 0.0);
            
            class_1799 skullItem = new class_1799(class_1802.field_8398);
            // The translation comes after the scale, so 0.27 is in scaled units, about 0.62 in the
            // head part's units.
            matrices.method_22905(2.28f, 2.28f, 2.28f);
            matrices.method_22904(0.0, 0.27, 0.0);
            
            // Passes class_765.field_32767 instead of the light argument, so the skull's
            // brightness doesn't follow the wearer's surroundings.
            class_310.method_1551().method_1480().method_23177(
                player, skullItem, class_811.field_4316, false, matrices, multiBufferSource,
                player.method_37908(), class_765.field_32767, class_4608.field_21444, player.method_5628()
            );
            matrices.method_22909();

            
            // Runs on every render call, so the particle count grows with frame rate. Each call
            // adds three particles within 0.3 of the wearer in x and z, 1.5 to 1.9 above its y,
            // rising at 0.03.
            for (int i = 0; i < 3; i++) {
                player.method_37908().method_8406(class_2398.field_11240,
                    player.method_23317() + (Math.random() - 0.5) * 0.6,
                    player.method_23318() + 1.5 + (Math.random() * 0.4),
                    player.method_23321() + (Math.random() - 0.5) * 0.6,
                    0.0, 0.03, 0.0);
            }

            // A 40% chance per call adds one more particle, higher (1.7 to 2.0 up) and tighter
            // (within 0.25).
            if (player.method_37908().field_9229.method_43057() < 0.4f) {
                player.method_37908().method_8406(class_2398.field_11237,
                    player.method_23317() + (Math.random() - 0.5) * 0.5,
                    player.method_23318() + 1.7 + (Math.random() * 0.3),
                    player.method_23321() + (Math.random() - 0.5) * 0.5,
                    0.0, 0.015, 0.0);
            }
        }
    }
}
