/*
 * Gives vampire lords an airborne glide and a dash. A server tick hook runs onPlayerTick for each
 * online player. Crouching in the air starts a glide through method_23669 with a red and black
 * dust burst on its first tick, and while method_6128 holds, fall distance is cleared and dust
 * trails at both shoulders. A use-item callback lets a lord who is already gliding launch along
 * the look vector. activeGliders holds the UUIDs that have had the start burst, so the burst fires
 * once per glide until the player lands, enters water, stops gliding or loses eligibility.
 */
package com.elvevex.vampires;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1271;
import net.minecraft.class_1937;
import net.minecraft.class_2390;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class ElytraFlightServerHandler {

    /**
     * An entry means the start burst has already fired for the current glide.
     */
    private static final Set<UUID> activeGliders = ConcurrentHashMap.newKeySet();

    public static void register() {
        // Runs at the end of each server tick, so every online player is checked on every tick.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                onPlayerTick(player);
            }
        });

        // Right-click to dash
        UseItemCallback.EVENT.register((player, world, hand) -> {
            // Client-side calls, non-lords and players in bat form get a pass result, leaving item
            // use as it was.
            if (!world.method_8608() && player instanceof class_3222 serverPlayer) {
                VampireStatusSaver status = ((VampireStatusAccess) serverPlayer).getVampireStatus();
                if (status == null || !status.isLord() || BatToggleHandler.isDisguised(serverPlayer))
                    return class_1271.method_22430(player.method_5998(hand));

                // The dash needs an active method_6128 glide with the player off the ground and
                // out of water; otherwise the callback passes.
                if (serverPlayer.method_6128() && !serverPlayer.method_24828() && !serverPlayer.method_5869() && !serverPlayer.method_5681()) {

                    // DASH PARTICLES
                    class_1937 playerWorld = serverPlayer.method_37908();
                    if (playerWorld instanceof class_3218 serverWorld) {
                        // Red dust
                        class_2390 redDust = new class_2390(new org.joml.Vector3f(1.0f, 0.0f, 0.0f), 1);
                        // Black dust
                        class_2390 blackDust = new class_2390(new org.joml.Vector3f(0.0f, 0.0f, 0.0f), 1);

                        double x = serverPlayer.method_23317();
                        // Particles sit at half the player's height above the feet, for example
                        // 0.9 for a height of 1.8.
                        double y = serverPlayer.method_23318() + serverPlayer.method_17682() / 2.0;
                        double z = serverPlayer.method_23321();

                        serverWorld.method_14199(redDust, x, y, z, 20, 0.5, 0.5, 0.5, 0.05);
                        serverWorld.method_14199(blackDust, x, y, z, 20, 0.5, 0.5, 0.5, 0.05);

                        // Dash sound
                        serverWorld.method_8396(null, serverPlayer.method_24515(), class_3417.field_14917, class_3419.field_15248, 0.8f, 1.0f);
                    }

                    if (serverPlayer.method_6128()) {
                        // Velocity is replaced, not added to: the normalized look times 1.5, so a
                        // level look along +x gives (1.5, 0, 0). field_6037 is set after
                        // method_18800.
                        class_243 look = serverPlayer.method_5828(1.0f).method_1029();
                        serverPlayer.field_6017 = 0.0f;
                        double speed = 1.5;
                        serverPlayer.method_18800(look.field_1352 * speed, look.field_1351 * speed, look.field_1350 * speed);
                        serverPlayer.field_6037 = true;
                    }

                    // A success result, unlike the pass returned elsewhere, makes the dash stand
                    // in for the item's normal use.
                    return class_1271.method_22427(player.method_5998(hand));
                }
            }
            return class_1271.method_22430(player.method_5998(hand));
        });
    }

    private static void onPlayerTick(class_3222 player) {
        // Client-side worlds are skipped, so only the server applies glide state.
        if (player.method_37908().method_8608()) {
            return;
        }
        // Only apply while airborne and not in water
        if (player.method_24828() || player.method_5869() || player.method_5681()) {
            activeGliders.remove(player.method_5667());
            return;
        }

        // Creative flight returns without touching activeGliders, so a marker set earlier stays.
        if (player.method_31549().field_7479) return; // creative flying

        VampireStatusSaver status = ((VampireStatusAccess) player).getVampireStatus();
        // Eligibility needs a lord who is not in bat form and, below, also isVampire; failing
        // either check clears the marker.
        if (status == null || !status.isLord() || BatToggleHandler.isDisguised(player)) {
            activeGliders.remove(player.method_5667());
            return;
        }

        if(!status.isVampire()) {
            activeGliders.remove(player.method_5667());
            return;
        }

        // True when method_6128 already holds or the player is crouching.
        boolean effectivelyGliding = player.method_6128() || player.method_5715(); // method_6128() = elytra, crouch = manual glide

        // Crouching in the air starts a glide, with a particle burst on the first tick
        if (effectivelyGliding && !player.method_6128()) { // only for crouched glide
            class_1937 world = player.method_37908();
            player.method_23669();

            if (activeGliders.add(player.method_5667()) && world instanceof class_3218 serverWorld) {

                // Red dust
                class_2390 redDust = new class_2390(new org.joml.Vector3f(1.0f, 0.0f, 0.0f), 1);
                // Black dust
                class_2390 blackDust = new class_2390(new org.joml.Vector3f(0.0f, 0.0f, 0.0f), 1);

                // Particle position at player's waist
                double x = player.method_23317();
                double y = player.method_23318() + player.method_17682() / 2.0;
                double z = player.method_23321();

                // Spawn a quick burst
                serverWorld.method_14199(redDust, x, y, z, 20, 0.5, 0.5, 0.5, 0.05);
                serverWorld.method_14199(blackDust, x, y, z, 20, 0.5, 0.5, 0.5, 0.05);
            }
        }

        // While gliding: no fall damage, shoulder particles
        if (player.method_6128()) {

            // Reset fall distance so fall damage never applies
            player.field_6017 = 0.0f;

            class_1937 world = player.method_37908();

            if (world instanceof class_3218 serverWorld) {
                // Player position (feet)
                class_243 pos = player.method_19538();

                // Approximate shoulder height
                double baseY = pos.field_1351 + player.method_17682() * 0.6;

                // Look direction (yaw/pitch -> forward vector)
                class_243 look = player.method_5828(1.0f);

                // Side vector = look cross up(0,1,0), normalized and scaled to 0.5
                class_243 side = look.method_1036(new class_243(0, 1, 0)).method_1029().method_1021(0.5);

                // Left & right offset positions
                class_243 left = pos.method_1019(side.method_22882());
                // side is look crossed with up, normalized and scaled to 0.5: a look along +z
                // gives side (−0.5, 0, 0), so right lands at x − 0.5 and left at x + 0.5.
                class_243 right = pos.method_1019(side);

                // Red dust with size 1
                class_2390 redDust = new class_2390(new org.joml.Vector3f(1.0f, 0.0f, 0.0f), 1);

                // Black dust with size 1
                class_2390 blackDust = new class_2390(new org.joml.Vector3f(0.0f, 0.0f, 0.0f), 1);

                // Emit particles at both shoulders (few per tick)
                serverWorld.method_14199(redDust,  left.field_1352,  baseY, left.field_1350,  1, 0.0, 0.0, 0.0, 0.0);
                serverWorld.method_14199(redDust,  right.field_1352, baseY, right.field_1350, 1, 0.0, 0.0, 0.0, 0.0);

                // Black dust sits 0.1 below the red dust at each shoulder, whose base is 0.6 of
                // the player's height.
                serverWorld.method_14199(blackDust, left.field_1352,  baseY - 0.1, left.field_1350,  1, 0.0, 0.0, 0.0, 0.0);
                serverWorld.method_14199(blackDust, right.field_1352, baseY - 0.1, right.field_1350, 1, 0.0, 0.0, 0.0, 0.0);
            }

        } else {
            // Any tick without method_6128 clears the marker, so it persists across ticks only
            // while the glide holds.
            activeGliders.remove(player.method_5667());
        }
    }
}
