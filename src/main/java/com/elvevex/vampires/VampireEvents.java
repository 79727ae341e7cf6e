/*
 * Registers a player-copy listener that moves the six saved vampire values from the old player
 * object to its replacement, after a death or not, since wasDeath is never read.
 */
package com.elvevex.vampires;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;

public class VampireEvents {

    public static void register() {
        ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, wasDeath) -> {
            if (oldPlayer instanceof VampireStatusAccess oldAccess &&
                    newPlayer instanceof VampireStatusAccess newAccess) {

                // Copy full vampire data to the new player instance
                newAccess.getVampireStatus().copyFrom(oldAccess.getVampireStatus());
            }
        });
    }
}
