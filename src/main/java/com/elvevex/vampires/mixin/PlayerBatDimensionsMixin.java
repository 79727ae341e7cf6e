/*
 * Cancels two lookups on the mixin target at their start and returns fixed bat-sized values
 * whenever the IS_BAT_DISGUISED value read through method_5841() is true; otherwise the original
 * methods run unchanged.
 */
package com.elvevex.vampires.mixin;

import com.elvevex.vampires.BatToggleHandler;

import net.minecraft.class_1657;
import net.minecraft.class_4048;
import net.minecraft.class_4050;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerBatDimensionsMixin {

    @Inject(method = "getActiveEyeHeight", at = @At("HEAD"), cancellable = true)
    private void getActiveEyeHeight(class_4050 pose, class_4048 dimensions, CallbackInfoReturnable<Float> cir) {
        class_1657 self = (class_1657)(Object)this;
        // The pose and dimensions arguments are ignored while disguised, so every pose gets the
        // same 0.4 eye height.
        if (self.method_5841().method_12789(BatToggleHandler.IS_BAT_DISGUISED)) {
            cir.setReturnValue(0.4F); // bat-like eye height
            cir.cancel();
        }
    }

    @Inject(method = "getDimensions", at = @At("HEAD"), cancellable = true)
    private void getDimensions(class_4050 pose, CallbackInfoReturnable<class_4048> cir) {
        class_1657 self = (class_1657)(Object)this;
        if (self.method_5841().method_12789(BatToggleHandler.IS_BAT_DISGUISED)) {
            // Built by method_18385 from 0.5F and 0.6F, and the same for every pose.
            cir.setReturnValue(class_4048.method_18385(0.5F, 0.6F)); // bat size
            cir.cancel();
        }
    }
}
