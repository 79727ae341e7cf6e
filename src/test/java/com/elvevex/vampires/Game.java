package com.elvevex.vampires;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/** Test helper: the game started through the mod's launcher, and the steps a player takes. */
final class Game {
    /**
     * This counter is shared by every test in the JVM, so player names never repeat within a run.
     */
    private static int players;

    private Game() {
    }

    /** Runs the README's start command of the server mode in a new JVM with its own game directory; returns what it printed. */
    static String launch(Path gameDir, int ticks) throws Exception {
        Path project = Path.of(System.getProperty("vampires.projectDir"));
        // The child JVM loads the compiled classes first, then the classpath listed in
        // target/classpath.txt.
        String cp = project.resolve("target/classes") + ":" + Files.readString(project.resolve("target/classpath.txt")).trim();
        Process process = new ProcessBuilder("java", "-Dfabric.side=server", "-Dfabric.gameDir=" + gameDir,
                "-javaagent:" + project.resolve("target/vampires-agent.jar"), "-cp", cp,
                "net.fabricmc.loader.impl.launch.Launcher", "server", String.valueOf(ticks)).redirectErrorStream(true).start();
        // Reading all output before waiting means a full pipe cannot stall the child. With stderr
        // merged in, one read is enough.
        String out = new String(process.getInputStream().readAllBytes());
        // If the wait times out, the || skips exitValue, which would throw on a process that is
        // still running.
        if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0) throw new AssertionError("the server did not stop well:\n" + out);
        return out;
    }

    static MinecraftServer server() {
        return Launcher.start("server");
    }

    /** A new player (a fresh name each time: the mod keeps some state by UUID) joins the server. */
    static class_3222 join(MinecraftServer server) {
        // The pre-increment makes the first name "Player1".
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
        // Drinking the blood does damage, so health is set back up and the message list is
        // emptied. Tests then see only what their own steps cause.
        player.method_6033(player.method_6063());
        player.field_6008 = 0;
        player.getMessages().clear();
        return player;
    }

    static String lastMessage(class_3222 player) {
        // This throws if the player has received no message, so callers must make sure at least
        // one was sent.
        return player.getMessages().get(player.getMessages().size() - 1).getString();
    }
}
