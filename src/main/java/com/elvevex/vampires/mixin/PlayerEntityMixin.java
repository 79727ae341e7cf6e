/*
 * Gives each mixin target instance its own VampireStatusSaver through VampireStatusAccess, sets
 * the IS_BAT_DISGUISED starting value to false when initDataTracker finishes, and saves and loads
 * the status as a "VampireStatus" compound inside the custom NBT data.
 */
package com.elvevex.vampires.mixin;

import com.elvevex.vampires.BatToggleHandler;
import com.elvevex.vampires.VampireStatusAccess;
import com.elvevex.vampires.VampireStatusSaver;

import net.minecraft.class_1657;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin implements VampireStatusAccess {

    @Unique
    private final VampireStatusSaver vampireStatus = new VampireStatusSaver();

    @Override
    public VampireStatusSaver getVampireStatus() {
        return vampireStatus;
    }
    
    @Inject(method = "initDataTracker", at = @At("TAIL"))
    private void initDataTracker(CallbackInfo ci) {
        class_1657 self = (class_1657)(Object)this;
        // Registering at TAIL, after the target's own entries, ensures the flag has a value before
        // the dimension and eye-height injections read it.
        self.method_5841().method_12784(BatToggleHandler.IS_BAT_DISGUISED, false);
    }


    @Inject(method = "writeCustomDataToNbt", at = @At("HEAD"))
    private void injectWrite(class_2487 nbt, CallbackInfo ci) {
        class_2487 vampTag = new class_2487();
        vampireStatus.writeToNbt(vampTag);
        nbt.method_10566("VampireStatus", vampTag);
    }

    @Inject(method = "readCustomDataFromNbt", at = @At("HEAD"))
    private void injectRead(class_2487 nbt, CallbackInfo ci) {
        // If the key is absent, the saver keeps its current state and is not reset.
        if (nbt.method_10545("VampireStatus")) {
            vampireStatus.readFromNbt(nbt.method_10562("VampireStatus"));
        }
    }
}
