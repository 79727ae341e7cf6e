/*
 * Registers a server join listener that passes each connecting player to
 * BatToggleHandler.removeDisguise. register must be called during setup for the listener to exist.
 */
package com.elvevex.vampires;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_3222;

public class VampiresServerEvents {
    public static void register() {
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 player = handler.method_32311();
            BatToggleHandler.removeDisguise(player);
        });
    }
}
