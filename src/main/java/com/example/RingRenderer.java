/*
 * Draws an equipped ring item on a player's arm. render picks one of two arm parts of a biped
 * model by slot number and spreads the slots along the arm like fingers. It then shrinks and turns
 * the ring and hands it to the item renderer. shouldRenderInFirstPerson uses the same slot split
 * to decide which arm shows the ring in first person.
 */
package com.example;

import io.wispforest.accessories.api.client.AccessoryRenderer;
import io.wispforest.accessories.api.slot.SlotReference;

import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_572;
import net.minecraft.class_583;
import net.minecraft.class_742;
import net.minecraft.class_7833;
import net.minecraft.class_811;

public class RingRenderer implements AccessoryRenderer {

    /**
     * Uniform scale applied after the translation, so the translation offsets are not shrunk by
     * it.
     */
    private static final float RING_SCALE = 0.1f;
    /**
     * Sideways shift off the arm part: negated for right-hand slots and positive for the others.
     */
    private static final float PUSH_DISTANCE = 0.08f;
    private static final float FINGER_SPACING = 0.12f;

    @Override
    public boolean shouldRenderInFirstPerson(class_1306 arm, class_1799 stack, SlotReference reference) {
        // Integer division groups slots in fours. Slots 0 to 3 give 0 and count as right-hand;
        // slot 4 and up count as the other hand, which must match the other arm constant.
        boolean isRightHandSlot = (reference.slot() / 4) == 0;
        return isRightHandSlot ? (arm == class_1306.field_6183) : (arm == class_1306.field_6182);
    }
  
    @Override
    public <M extends class_1309> void render(class_1799 stack, SlotReference reference, class_4587 matrices,
                                               class_583<M> model, class_4597 multiBufferSource, int light,
                                               float limbAngle, float limbDistance, float tickDelta, float animationProgress,
                                               float headYaw, float headPitch) {
                                                
        if (!(reference.entity() instanceof class_742 player)) return;
        if (!(model instanceof class_572<?> bipedModel)) return;

        // Slots 0-3 belong to the right hand, the rest to the left
        boolean isRightHandSlot = (reference.slot() / 4) == 0;
        int slotIndex = reference.slot() % 4;

        // Places the four finger positions along the z axis. Slot 0 gives -0.108, 1 gives 0.012, 2
        // gives 0.132 and 3 gives 0.252.
        float fingerOffset = (slotIndex - 0.9f) * FINGER_SPACING;
        // Saves the matrix state. The matching method_22909 at the end restores it, so these
        // transforms don't reach later rendering.
        matrices.method_22903();

        if (isRightHandSlot) {
            AccessoryRenderer.transformToModelPart(matrices, bipedModel.field_3401, 1.0, -0.3, 0.0);
        } else {
            AccessoryRenderer.transformToModelPart(matrices, bipedModel.field_27433, -1.0, -0.3, 0.0);
        }

        // Applied before the scale, so these offsets are in the arm part's units.
        matrices.method_46416(
            (isRightHandSlot ? -PUSH_DISTANCE : PUSH_DISTANCE), 0.0f, fingerOffset
        );

        matrices.method_22905(RING_SCALE, RING_SCALE, RING_SCALE);

        // Three 90-degree turns about three axes, in this order, set the ring's facing. Reordering
        // them changes the result because rotations don't commute.
        matrices.method_22907(class_7833.field_40714.rotationDegrees(90.0f));
        matrices.method_22907(class_7833.field_40716.rotationDegrees(90.0f));
        matrices.method_22907(class_7833.field_40718.rotationDegrees(90.0f));

        class_310.method_1551().method_1480().method_23177(
            player, stack, class_811.field_4319, false, matrices, multiBufferSource,
            player.method_37908(), light, class_4608.field_21444, player.method_5628()
        );

        matrices.method_22909();
    }
}
