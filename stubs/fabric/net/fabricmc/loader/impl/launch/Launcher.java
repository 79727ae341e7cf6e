// Stand-in of Fabric Loader (host part), written for this project: the launcher. It checks that the
// agent applied the mixins, calls the mod's entrypoints, and runs the game's start in one of three modes:
// server (a dedicated server, one player joins, a few hundred ticks, stop), client (the same with the
// client in this JVM, as single player) and datagen (the data generator writes src/main/generated).
package net.fabricmc.loader.impl.launch;

import java.nio.file.Path;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class Launcher {
    private static boolean mainInitialized;
    private static boolean clientInitialized;

    private Launcher() {
    }

    public static void main(String[] args) throws Exception {
        String mode = args.length > 0 ? args[0] : "server";
        int ticks = args.length > 1 ? Integer.parseInt(args[1]) : 300;
        if (mode.equals("datagen")) {
            for (Path file : runDataGenerator(Path.of(System.getProperty("fabric-api.datagen.output-dir", "src/main/generated")))) {
                System.out.println("[datagen] wrote " + file);
            }
            return;
        }
        MinecraftServer server = start(mode);
        class_3222 player = server.joinPlayer("Player");
        System.out.println("[" + mode + "] " + player.getName() + " joined the game");
        class_310 client = mode.equals("client") ? class_310.method_1551() : null;
        for (int i = 0; i < ticks; i++) {
            server.tick();
            if (client != null) client.tick();
        }
        System.out.println("[" + mode + "] ran " + server.getTicks() + " ticks, time of day " + server.method_30002().method_8532());
        server.stop();
        System.out.println("[" + mode + "] server stopped");
    }

    /** Calls the entrypoints of the mode (once per JVM) and starts a server; in client mode also the client. */
    public static MinecraftServer start(String mode) {
        if (!MixinAgent.isActive()) throw new IllegalStateException("Start the game with -javaagent:target/vampires-agent.jar: the mixins are not applied");
        initMain();
        if (mode.equals("client")) initClient();
        MinecraftServer server = new MinecraftServer();
        server.start();
        if (mode.equals("client")) class_310.start(server);
        return server;
    }

    public static synchronized void initMain() {
        if (mainInitialized) return;
        mainInitialized = true;
        for (ModInitializer init : FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class)) init.onInitialize();
    }

    public static synchronized void initClient() {
        if (clientInitialized) return;
        clientInitialized = true;
        for (ClientModInitializer init : FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)) init.onInitializeClient();
    }

    /** The datagen start: the mod loaded as on the client, then every data generator entrypoint's providers run. */
    public static List<Path> runDataGenerator(Path output) throws Exception {
        initMain();
        initClient();
        FabricDataGenerator generator = new FabricDataGenerator(new FabricDataOutput(output));
        for (DataGeneratorEntrypoint entry : FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
            entry.onInitializeDataGenerator(generator);
        }
        return generator.run();
    }
}
