/*
 * When a class_1657 instance is a key in BatToggleHandler.batDisguises, these HEAD injections
 * return an eye height of 0.4 and dimensions from class_4048.method_18385(0.5f, 0.6f), skipping
 * both original methods; otherwise both run unchanged.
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
public abstract class PlayerEyesMixin {
    @Inject(
            method = "getActiveEyeHeight", 
            at = @At("HEAD"), 
            cancellable = true
    )
    private void getActiveEyeHeight(class_4050 pose, class_4048 dimensions, CallbackInfoReturnable<Float> cir) {
        // Inside a mixin, this is the class_1657 instance being patched, so the map is keyed by
        // that object itself.
        if (BatToggleHandler.batDisguises.containsKey(this)) {
            cir.setReturnValue(0.4f);
            cir.cancel();
        }
    }

    @Inject(
            method = "getDimensions", 
            at = @At("HEAD"), 
            cancellable = true
    )
    private void getDimensions(class_4050 pose, CallbackInfoReturnable<class_4048> cir) {
        if (BatToggleHandler.batDisguises.containsKey(this)) {
            // On a cancellable callback, setReturnValue also cancels, so the original body is
            // skipped here too.
            cir.setReturnValue(class_4048.method_18385(0.5f, 0.6f));
        }
    }
}
