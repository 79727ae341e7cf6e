/*
 * When onGameJoin finishes on the mixin target, clears the local player's mark in
 * DisguiseTrackerClient so that any mark held from before the join does not carry over.
 */
package com.elvevex.vampires.mixin.client;

import com.elvevex.vampires.client.DisguiseTrackerClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2678;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_634.class)
public class WorldMixin {
    @Inject(method = "onGameJoin", at = @At("TAIL"))
    private void onGameJoin(class_2678 packet, CallbackInfo ci) {
        class_746 player = class_310.method_1551().field_1724;
        // field_1724 can be null here; in that case nothing is unmarked and only a message is
        // printed to standard output.
        if (player != null) {
            DisguiseTrackerClient.unmarkDisguised(player.method_5667());
        } else {
            System.out.println("[Mixin - VAMPIRES] onGameJoin: Player is null, unable to unmark bat");
        }
    }
}
