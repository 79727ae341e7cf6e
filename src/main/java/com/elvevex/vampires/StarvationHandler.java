/*
 * Every server tick, damages vampire players whose method_7586 value is at or below zero, unless
 * method_7337 or method_7325 is true for them. Each qualifying player has a countdown keyed by
 * UUID; a hit happens when the countdown is at zero, and the countdown then restarts at
 * DAMAGE_COOLDOWN_TICKS. When a player stops qualifying, the entry is dropped.
 */
package com.elvevex.vampires;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3222;

public class StarvationHandler {
    private static final Map<UUID, Integer> playerCooldowns = new HashMap<>();
    /**
     * Trace: a hit stores 20, the next 20 ticks count it down to 0, and the tick after that hits
     * again, so hits come 21 ticks apart.
     */
    private static final int DAMAGE_COOLDOWN_TICKS = 20; // 1 second cooldown

    public static void initialize() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                UUID uuid = player.method_5667();
                VampireStatusSaver status = ((VampireStatusAccess) player).getVampireStatus();

                if (status.isVampire() && player.method_7344().method_7586() <= 0
                        && !player.method_7337() && !player.method_7325()) {

                    int remainingCooldown = playerCooldowns.getOrDefault(uuid, 0);

                    if (remainingCooldown <= 0) {
                        player.method_5643(player.method_48923().method_48825(), 3.0f);
                        playerCooldowns.put(uuid, DAMAGE_COOLDOWN_TICKS);
                    } else {
                        playerCooldowns.put(uuid, remainingCooldown - 1);
                    }
                } else {
                    // Dropping the entry means the next qualifying tick hits at once instead of
                    // resuming an old countdown.
                    playerCooldowns.remove(uuid);
                }
            }
        });
    }
}
