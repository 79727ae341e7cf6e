/*
 * Registers the server receivers for the vampires:toggle_shape and vampires:dash_request packets.
 * Neither handler reads the buffer, and both hand their work to server.execute before touching the
 * player. Toggle always forwards to BatToggleHandler, while dash calls
 * PlayerDashHelper.dashForward only for players with vampire status.
 */
package com.elvevex.vampires;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;

public class ToggleShapeC2SPacket {
    public static final class_2960 ID = new class_2960("vampires", "toggle_shape");
    public static final class_2960 DASHID = new class_2960("vampires", "dash_request");

    public static void register() {
        // handle key request
        ServerPlayNetworking.registerGlobalReceiver(ID, (server, player, handler, buf, responseSender) -> {
            server.execute(() -> BatToggleHandler.togglePlayerShape(player));
        });
        ServerPlayNetworking.registerGlobalReceiver(DASHID, (server, player, handler, buf, responseSender) -> {
            server.execute(() -> {
                VampireStatusSaver status = ((VampireStatusAccess) player).getVampireStatus();
                if (status.isVampire()) {
                    PlayerDashHelper.dashForward(player);
                }
            });
        });
    }
}
