// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: MinecraftClient, for an integrated server in this JVM, with the client's steps as plain methods.
package net.minecraft;

import java.util.List;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    private final MinecraftServer server;
    private final class_898 entityRenderDispatcher = new class_898();
    private final class_634 networkHandler = new class_634(this);
    private int ticks;

    private class_310(MinecraftServer server) {
        this.server = server;
    }

    /** The client starts for an integrated server: the first player to join that server is this client's player. */
    public static class_310 start(MinecraftServer server) {
        class_310 client = new class_310(server);
        instance = client;
        MinecraftServer.ConnectionListener.LISTENERS.add((s, player) -> {
            if (instance == client && s == client.server && client.field_1724 == null) client.joinWorld(player);
        });
        return client;
    }

    public static class_310 method_1551() { return instance; }

    public MinecraftServer getServer() { return server; }

    public class_898 method_1561() { return entityRenderDispatcher; }

    public class_634 getNetworkHandler() { return networkHandler; }

    /** Runs a task on the render thread: this stand-in has one thread, so it runs now. */
    public void execute(Runnable task) { task.run(); }

    /** The server says the player joined: the game join packet reaches the network handler. */
    public void joinWorld(class_1657 player) {
        networkHandler.method_11120(new class_2678(player.method_5667()));
    }

    public List<class_304> getKeyBindings() { return class_304.all(); }

    /** A key is pressed (a GLFW key code): the bindings on that key count one press each. */
    public void pressKey(int code) { class_304.pressKey(code); }

    /** One client tick: END_CLIENT_TICK. */
    public void tick() {
        ticks++;
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    public int getTicks() { return ticks; }
}
