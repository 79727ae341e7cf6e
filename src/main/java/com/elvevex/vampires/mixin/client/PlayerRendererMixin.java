/*
 * On the client, draws a DisguiseBat in place of any player that DisguiseTrackerClient marks as
 * disguised, then cancels the normal render. One bat per player UUID is cached in a static map and
 * moved to the player's interpolated position and yaw on every frame; the cache is emptied after
 * every 200 disguised render calls.
 */
package com.elvevex.vampires.mixin.client;

import com.elvevex.vampires.DisguiseBat;
import com.elvevex.vampires.client.DisguiseTrackerClient;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1007;
import net.minecraft.class_1299;
import net.minecraft.class_1420;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;
import net.minecraft.class_898;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_1007.class)
public abstract class PlayerRendererMixin {

    private static final class_2960 BAT_TEXTURE = new class_2960("textures/entity/bat.png");
    private static final Map<UUID, class_1420> batCache = new HashMap<>();
    /**
     * Counts render calls for disguised players, not ticks.
     */
    private static int tickCounter = 0;

    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private void renderBatInstead(
            class_742 player,
            float yaw,
            float tickDelta,
            class_4587 matrices,
            class_4597 vertexConsumers,
            int light,
            CallbackInfo ci
    ) {
        if (!DisguiseTrackerClient.isDisguised(player.method_5667())) {
            return; // let normal player render
        }

        tickCounter++;
        // With two disguised players each drawn once per frame, the counter reaches 200 after 100
        // frames and every cached bat is dropped.
        if (tickCounter >= 200) {
            batCache.clear();
            tickCounter = 0;
        }

        class_310 client = class_310.method_1551();
        class_898 dispatcher = client.method_1561();

        // A bat is built from player.method_37908() on first use, and entries for players no
        // longer disguised stay until the next clear.
        class_1420 bat = batCache.computeIfAbsent(
                player.method_5667(),
                id -> new DisguiseBat(class_1299.field_6108, player.method_37908())
        );

        class_243 pos = player.method_30950(tickDelta);
        bat.method_5814(pos.field_1352, pos.field_1351, pos.field_1350);

        // Sync tick info
        if (bat.field_6012 != player.field_6012) {
            // This runs only when the player's field_6012 changes, not on every frame, and saves
            // the bat's current values into the previous-value fields before the counter is
            // copied.
            bat.field_5982 = bat.method_36454();
            bat.field_6220 = bat.method_43078();
            bat.field_6259 = bat.method_5791();
            bat.field_6012 = player.field_6012;
        }

        // Manually sync rotation
        bat.method_5636(player.field_6283); // body yaw
        bat.method_5847(player.field_6241); // head yaw

        dispatcher.method_3953(bat).method_3936(bat, yaw, tickDelta, matrices, vertexConsumers, light);

        ci.cancel(); // skip default player model rendering
    }
}
