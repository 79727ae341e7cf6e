// Stand-in of Fabric API for the Vampires mod: ClientPlayNetworking, in-process between this client's player and its player on the integrated server.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_634;

public final class ClientPlayNetworking {
    private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

    private ClientPlayNetworking() {
    }

    /** Registers the receiver of a channel; false (and nothing changes) when the channel already has one. */
    public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) {
        return RECEIVERS.putIfAbsent(channel, handler) == null;
    }

    /** Sends a packet to the server: the server player of this client's player receives a copy of the buffer. */
    public static void send(class_2960 channel, class_2540 buf) {
        ServerPlayNetworking.receive(serverPlayer(), channel, buf.copy());
    }

    /** The server sends a packet to a player: when that player is this client's player, the channel's receiver gets a copy of the buffer. */
    public static void deliver(class_3222 player, class_2960 channel, class_2540 buf) {
        class_310 client = class_310.method_1551();
        if (client == null || client.field_1724 == null || !client.field_1724.method_5667().equals(player.method_5667())) return;
        PlayChannelHandler handler = RECEIVERS.get(channel);
        if (handler == null) return;
        PacketSender responseSender = ClientPlayNetworking::send;
        // The handler runs at once on the calling thread here; Fabric API runs it on the network
        // thread.
        handler.receive(client, client.getNetworkHandler(), buf.copy(), responseSender);
    }

    private static class_3222 serverPlayer() {
        class_310 client = class_310.method_1551();
        if (client == null || client.field_1724 == null || client.getServer() == null) {
            throw new IllegalStateException("Cannot send packets when not in game!");
        }
        class_3222 player = client.getServer().method_3760().method_14602(client.field_1724.method_5667());
        if (player == null) throw new IllegalStateException("The client's player is not on the server");
        return player;
    }

    @FunctionalInterface
    public interface PlayChannelHandler {
        void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender);
    }
}
