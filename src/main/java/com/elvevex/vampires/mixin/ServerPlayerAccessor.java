/*
 * Lets other code overwrite the mixin target's sleepTimer field through a generated setter.
 */
package com.elvevex.vampires.mixin;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1657.class)
public interface ServerPlayerAccessor {
    @Accessor("sleepTimer")
    void setSleepTimer(int sleepTimer);
}
