// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: MinecraftServer, with the
// game's own steps as plain methods: start (data, loot tables, biome modifications), tick, join,
// leave, respawn, natural spawning, placing a structure, save and stop.
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.DataFiles;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_2989;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_3341;
import net.minecraft.class_3449;
import net.minecraft.class_3730;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_60;
import net.minecraft.class_6796;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

public class MinecraftServer {
    private final class_5455 registryManager = new class_5455();
    private final class_3324 playerManager = new class_3324();
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final Map<UUID, class_2487> savedPlayers = new HashMap<>();
    private class_2989 advancementLoader;
    private class_60 lootManager;
    private int ticks;

    /** Loads the data on the classpath, builds the loot tables, applies the biome modifications, makes the worlds. */
    public void start() {
        for (String id : new String[]{"player_attack", "mob_attack", "arrow", "starve", "out_of_world", "generic"}) {
            // Every built-in type gets exhaustion 0.1 and its id as message id; in Minecraft
            // starve, out_of_world and generic have 0.0, and some message ids differ.
            register(class_7924.field_42534, new class_2960(id), new class_8110(id, 0.1f));
        }
        DataFiles.forEach("damage_type", (id, text) -> {
            JsonObject json = JsonParser.parseString(text).getAsJsonObject();
            register(class_7924.field_42534, id, new class_8110(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat()));
        });
        DataFiles.forEach("worldgen/configured_feature", (id, text) -> {
            JsonObject json = JsonParser.parseString(text).getAsJsonObject();
            register(class_7924.CONFIGURED_FEATURE, id, new class_2975(new class_2960(json.get("type").getAsString()), json.getAsJsonObject("config")));
        });
        class_2378<class_2975> configured = registryManager.method_30530(class_7924.CONFIGURED_FEATURE);
        DataFiles.forEach("worldgen/placed_feature", (id, text) -> {
            JsonObject json = JsonParser.parseString(text).getAsJsonObject();
            class_5321<class_2975> feature = class_5321.method_29179(class_7924.CONFIGURED_FEATURE, new class_2960(json.get("feature").getAsString()));
            register(class_7924.field_41245, id, new class_6796(configured.method_40264(feature)
                    .orElseThrow(() -> new IllegalStateException("Unknown configured feature " + feature.method_29177() + " in " + id)),
                    json.getAsJsonArray("placement")));
        });
        DataFiles.forEach("worldgen/structure", (id, text) -> register(class_7924.field_41246, id, new class_3195(JsonParser.parseString(text).getAsJsonObject())));
        for (java.lang.reflect.Field f : class_1972.class.getFields()) {
            try {
                @SuppressWarnings("unchecked")
                class_5321<class_1959> key = (class_5321<class_1959>) f.get(null);
                register(class_7924.BIOME, key.method_29177(), new class_1959(key != class_1972.NETHER_WASTES));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        advancementLoader = new class_2989();
        lootManager = new class_60(new net.minecraft.class_3300() { });
        BiomeModifications.apply(registryManager);
        worlds.put(class_1937.field_25179, new class_3218(this, class_1937.field_25179, class_1972.PLAINS));
        worlds.put(class_1937.field_25180, new class_3218(this, class_1937.field_25180, class_1972.NETHER_WASTES));
    }

    private <T> void register(class_5321<? extends class_2378<T>> registry, class_2960 id, T value) {
        class_2378.method_10230(registryManager.method_30530(registry), id, value);
    }

    public class_5455 getRegistryManager() { return registryManager; }

    public class_3324 method_3760() { return playerManager; }

    public class_2989 method_3851() { return advancementLoader; }

    public class_60 getLootManager() { return lootManager; }

    public class_3218 method_30002() { return worlds.get(class_1937.field_25179); }

    public class_3218 getWorld(class_5321<class_1937> key) { return worlds.get(key); }

    public int getTicks() { return ticks; }

    /** Runs a task on the server thread: this stand-in has one thread, so it runs now. */
    public void execute(Runnable task) { task.run(); }

    /** One server tick: each world ticks (its entities, then END_WORLD_TICK), then END_SERVER_TICK. */
    public void tick() {
        ticks++;
        // No START_SERVER_TICK is fired, unlike Fabric API on a real server.
        for (class_3218 world : worlds.values()) world.tick();
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    public void tick(int count) {
        for (int i = 0; i < count; i++) tick();
    }

    /** A player joins: loaded from its saved data if it has any, placed in the overworld, JOIN fired. */
    public class_3222 joinPlayer(String name) {
        class_3222 player = newPlayer(name, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()));
        class_2487 saved = savedPlayers.get(player.method_5667());
        if (saved != null) player.method_5651(saved);
        playerManager.method_14571().add(player);
        placeInWorld(player);
        // Only JOIN fires; Fabric API also fires INIT before it.
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.field_13987, (id, buf) -> ServerPlayNetworking.send(player, id, buf), this);
        return player;
    }

    /** Writes the player's data (the game's save of playerdata). */
    public class_2487 savePlayer(class_3222 player) {
        class_2487 nbt = player.method_5647(new class_2487());
        savedPlayers.put(player.method_5667(), nbt);
        return nbt;
    }

    /** A player leaves: saved, then removed from the world. */
    public void leave(class_3222 player) {
        // No DISCONNECT event fires, unlike Fabric API.
        savePlayer(player);
        playerManager.method_14571().remove(player);
        player.method_31472();
    }

    /** A dead player respawns as a new player entity: COPY_FROM is fired with the old and the new one. */
    public class_3222 respawn(class_3222 old) {
        class_3222 player = newPlayer(old.getName(), old.method_5667());
        ServerPlayerEvents.COPY_FROM.invoker().copyFromPlayer(old, player, false);
        old.method_31472();
        playerManager.method_14571().set(playerManager.method_14571().indexOf(old), player);
        // Unlike Fabric API, AFTER_RESPAWN is not fired.
        placeInWorld(player);
        return player;
    }

    /** A player entity at the overworld's spawn, standing on the ground. */
    private class_3222 newPlayer(String name, UUID uuid) {
        class_3222 player = new class_3222(this, method_30002(), name);
        player.setUuid(uuid);
        player.method_5814(0.5, class_1937.GROUND_Y, 0.5);
        player.method_24830(true);
        return player;
    }

    private void placeInWorld(class_3222 player) {
        method_30002().method_8649(player);
        ConnectionListener.joined(this, player);
    }

    /** Natural spawning at a position: picks one of the biome's spawn entries for the group by weight and
     *  spawns its group there when the entry's spawn restriction holds. */
    public List<class_1297> spawnNaturally(class_3218 world, class_2338 pos, class_1311 group) {
        List<class_1297> spawned = new ArrayList<>();
        List<class_1959.SpawnEntry> entries = registryManager.<class_1959>method_30530(class_7924.BIOME).method_10223(world.getBiome(pos).method_29177()).getSpawns(group);
        int total = entries.stream().mapToInt(class_1959.SpawnEntry::weight).sum();
        if (total == 0) return spawned;
        int pick = world.field_9229.method_43048(total);
        class_1959.SpawnEntry entry = entries.get(0);
        for (class_1959.SpawnEntry e : entries) {
            entry = e;
            if ((pick -= e.weight()) < 0) break;
        }
        // Unlike Minecraft, no player distance, collision or mob canSpawn test comes before
        // spawning.
        if (!class_1317.canSpawn(entry.type(), world, class_3730.NATURAL, pos, world.field_9229)) return spawned;
        for (int i = world.field_9229.method_39332(entry.minGroupSize(), entry.maxGroupSize()); i > 0; i--) {
            class_1297 entity = entry.type().method_5883(world);
            // Yaw is always 0; Minecraft gives naturally spawned mobs a random yaw.
            entity.method_5725(pos, 0, 0);
            if (entity instanceof class_1308 mob) mob.method_5943(world, world.method_8404(pos), class_3730.NATURAL, null, null);
            world.method_8649(entity);
            spawned.add(entity);
        }
        return spawned;
    }

    /** Places a structure with its start at the position, as /place structure does. */
    public class_3449 placeStructure(class_3218 world, class_2960 id, class_2338 pos) {
        class_3195 structure = registryManager.method_30530(class_7924.field_41246).method_10223(id);
        if (structure == null) throw new IllegalArgumentException("Unknown structure " + id);
        int[] size = StructureTemplates.size(structure);
        class_3449 start = new class_3449(structure, new class_3341(pos.method_10263(), pos.method_10264(), pos.method_10260(),
                pos.method_10263() + size[0] - 1, pos.method_10264() + size[1] - 1, pos.method_10260() + size[2] - 1), true);
        world.method_27056().addStart(start);
        return start;
    }

    /** Saves every player and the worlds' persistent states. */
    public void save() {
        for (class_3222 p : playerManager.method_14571()) savePlayer(p);
        for (class_3218 w : worlds.values()) w.method_17983().method_125();
    }

    /**
     * No ServerLifecycleEvents fire here or in start, unlike Fabric API.
     */
    public void stop() {
        save();
        for (class_3222 p : new ArrayList<>(playerManager.method_14571())) leave(p);
    }

    /** The client of this JVM, told when its player joins (set by the client stand-in). */
    public interface ConnectionListener {
        List<ConnectionListener> LISTENERS = new ArrayList<>();

        void onJoin(MinecraftServer server, class_3222 player);

        static void joined(MinecraftServer server, class_3222 player) {
            for (ConnectionListener l : LISTENERS) l.onJoin(server, player);
        }
    }
}
