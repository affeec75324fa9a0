// Stand-in for Accessories' AccessoryRenderer.
package io.wispforest.accessories.api.client;

import io.wispforest.accessories.api.slot.SlotReference;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_583;
import net.minecraft.class_630;
import net.minecraft.class_7833;

public interface AccessoryRenderer {
    <M extends class_1309> void render(class_1799 stack, SlotReference reference, class_4587 matrices, class_583<M> model, class_4597 multiBufferSource, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch);

    default boolean shouldRenderInFirstPerson(class_1306 arm, class_1799 stack, SlotReference reference) {
        return false;
    }

    default <M extends class_1309> void renderOnFirstPerson(class_1306 arm, class_1799 stack, SlotReference reference, class_4587 matrices, class_583<M> model, class_4597 multiBufferSource, int light) {
        if (shouldRenderInFirstPerson(arm, stack, reference)) render(stack, reference, matrices, model, multiBufferSource, light, 0, 0, 0, 0, 0, 0);
    }

    // The stand-in model part has no cuboids, so the percentages move nothing.
    static void transformToModelPart(class_4587 poseStack, class_630 part, Number xPercent, Number yPercent, Number zPercent) {
        part.method_22703(poseStack);
        poseStack.method_22905(1 / 16.0F, 1 / 16.0F, 1 / 16.0F);
        poseStack.method_22905(8, 8, 8);
        poseStack.method_22907(class_7833.field_40714.rotationDegrees(180));
    }
}
