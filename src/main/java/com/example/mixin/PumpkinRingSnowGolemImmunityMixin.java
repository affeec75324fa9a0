/*
 * Runs at the start of living-entity damage handling. Snow golems carrying the command tag
 * anel.pumpking_golem.melt_immune reject five specific damage types before any damage is applied.
 * Other entities, untagged golems and other damage sources continue into the normal method.
 */
package com.example.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1473;
import net.minecraft.class_8111;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class PumpkinRingSnowGolemImmunityMixin {
    @Inject(method = "method_5643", at = @At("HEAD"), cancellable = true)
    private void preventMeltingDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // The double cast is needed because the mixin class is not a subtype of the target at
        // compile time.
        class_1309 thisEntity = (class_1309)(Object)this;
        
        if (thisEntity instanceof class_1473 snowGolem) {
            if (snowGolem.method_5752().contains("anel.pumpking_golem.melt_immune")) {
                if (source.method_49708(class_8111.field_42337) || 
                    source.method_49708(class_8111.field_42335) ||
                    source.method_49708(class_8111.field_42338) ||
                    source.method_49708(class_8111.field_42339) ||
                    source.method_49708(class_8111.field_42342)) {
                    // Setting a return value on this cancellable injection skips the original
                    // method, and false reports that no damage was taken.
                    cir.setReturnValue(false);
                }
            }
        }
    }
}
