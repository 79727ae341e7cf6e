// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: ServerPlayNetworkHandler.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3244 {
    private final MinecraftServer server;
    private final class_3222 player;

    public class_3244(MinecraftServer server, class_3222 player) {
        this.server = server;
        this.player = player;
    }

    public class_3222 method_32311() { return player; }

    public MinecraftServer getServer() { return server; }
}
