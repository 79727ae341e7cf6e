// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: ServerWorld: ticks time and its entities, fires END_WORLD_TICK, spawns particles for players.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5425 {
    private final MinecraftServer server;
    private final class_26 persistentStateManager = new class_26();
    private final class_5138 structureAccessor = new class_5138();
    private class_5321<class_1959> biome;

    public class_3218(MinecraftServer server, class_5321<class_1937> key, class_5321<class_1959> biome) {
        super(key, server.getRegistryManager(), false);
        this.server = server;
        this.biome = biome;
    }

    public MinecraftServer getServer() { return server; }

    @Override
    public class_3218 method_8410() { return this; }

    public class_26 method_17983() { return persistentStateManager; }

    public class_5138 method_27056() { return structureAccessor; }

    /**
     * One biome for every position, set by setBiome; the game looks it up per position.
     */
    public class_5321<class_1959> getBiome(class_2338 pos) { return biome; }

    public void setBiome(class_5321<class_1959> biome) { this.biome = biome; }

    /**
     * Ignores position, count, spread and speed and counts every live player, unlike the game,
     * which counts only players near enough to get the particles.
     */
    public int method_14199(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(particle);
        return method_18456().size();
    }

    public class_1297 method_14190(UUID uuid) {
        for (class_1297 e : entities) if (e.method_5667().equals(uuid) && !e.method_31481()) return e;
        return null;
    }

    @Override
    public List<class_3222> method_18456() {
        List<class_3222> players = new ArrayList<>();
        for (class_1297 e : entities) if (e instanceof class_3222 p && !p.method_31481()) players.add(p);
        return players;
    }

    public class_1542 dropStack(class_1297 from, class_1799 stack) {
        class_1542 item = new class_1542(class_1299.ITEM, this);
        item.method_5814(from.method_23317(), from.method_23318(), from.method_23321());
        item.setStack(stack.method_7972());
        method_8649(item);
        return item;
    }

    /** One tick: time moves on, every entity ticks and the removed ones leave, then END_WORLD_TICK. */
    public void tick() {
        time++;
        timeOfDay++;
        for (class_1297 e : new ArrayList<>(entities)) if (!e.method_31481()) e.method_5773();
        entities.removeIf(class_1297::method_31481);
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(this);
    }
}
