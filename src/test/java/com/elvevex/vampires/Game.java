package com.elvevex.vampires;

import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/** Test helper: the game started through the mod's launcher, and the steps a player takes. */
final class Game {
    private static int players;

    private Game() {
    }

    static MinecraftServer server() {
        return Launcher.start("server");
    }

    /** A new player (a fresh name each time: the mod keeps some state by UUID) joins the server. */
    static class_3222 join(MinecraftServer server) {
        return server.joinPlayer("Player" + ++players);
    }

    static VampireStatusSaver status(class_3222 player) {
        return ((VampireStatusAccess) player).getVampireStatus();
    }

    /** Puts the item in the main hand and uses it (drinks or eats it). */
    static void use(class_3222 player, class_1792 item) {
        player.method_6122(class_1268.field_5808, new class_1799(item));
        player.useItem(class_1268.field_5808);
    }

    static class_3222 vampire(MinecraftServer server) {
        class_3222 player = join(server);
        use(player, ModItems.Vampire_Blood);
        player.method_6033(player.method_6063());
        player.getMessages().clear();
        return player;
    }

    static String lastMessage(class_3222 player) {
        return player.getMessages().get(player.getMessages().size() - 1).getString();
    }
}
