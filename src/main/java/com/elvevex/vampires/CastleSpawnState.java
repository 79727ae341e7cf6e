/*
 * Persists per-castle spawn records as NBT. Each castle is keyed by the string form of its center
 * position and holds optional king and queen UUIDs and a last spawn day. get creates an empty
 * record on the first lookup, method_75 writes every record under a Castles compound, and fromNbt
 * rebuilds the map from that layout.
 */
package com.elvevex.vampires;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_2338;
import net.minecraft.class_2487;

public class CastleSpawnState extends class_18 {

    public static class SpawnData {
        public UUID kingId = null;
        public UUID queenId = null;
        /**
         * -1 marks a castle that has no recorded spawn day yet.
         */
        public long lastSpawnDay = -1;

        public class_2487 toNbt() {
            class_2487 nbt = new class_2487();
            if (kingId != null) nbt.method_25927("King", kingId);
            if (queenId != null) nbt.method_25927("Queen", queenId);
            nbt.method_10544("LastDay", lastSpawnDay);
            return nbt;
        }

        public static SpawnData fromNbt(class_2487 nbt) {
            SpawnData data = new SpawnData();
            // The method_10573 check guards each UUID read, so a missing entry leaves the id null,
            // while LastDay is read without a check.
            if (nbt.method_10573("King", 11)) data.kingId = nbt.method_25926("King");
            if (nbt.method_10573("Queen", 11)) data.queenId = nbt.method_25926("Queen");
            data.lastSpawnDay = nbt.method_10537("LastDay");
            return data;
        }
    }

    private final Map<String, SpawnData> castleMap = new HashMap<>();

    public SpawnData get(class_2338 center) {
        // Equal positions give the same string key and so share one record; a first lookup inserts
        // a record, which method_75 then saves.
        return castleMap.computeIfAbsent(center.method_23854(), k -> new SpawnData());
    }

    @Override
    public class_2487 method_75(class_2487 nbt) {
        class_2487 all = new class_2487();
        for (var entry : castleMap.entrySet()) {
            all.method_10566(entry.getKey(), entry.getValue().toNbt());
        }
        nbt.method_10566("Castles", all);
        return nbt;
    }

    public static CastleSpawnState fromNbt(class_2487 nbt) {
        CastleSpawnState state = new CastleSpawnState();
        // Reads the same Castles layout that method_75 writes, turning each sub-compound into one
        // SpawnData.
        class_2487 all = nbt.method_10562("Castles");
        for (String key : all.method_10541()) {
            state.castleMap.put(key, SpawnData.fromNbt(all.method_10562(key)));
        }
        return state;
    }
}
