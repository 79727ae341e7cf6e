// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: Biome: its spawn entries by group and its placed features by generation step.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1959 {
    public final boolean overworld;
    public final Map<class_1311, List<SpawnEntry>> spawns = new EnumMap<>(class_1311.class);
    public final Map<class_2893.class_2895, List<class_6880<class_6796>>> features = new EnumMap<>(class_2893.class_2895.class);

    public class_1959(boolean overworld) {
        this.overworld = overworld;
    }

    public List<SpawnEntry> getSpawns(class_1311 group) { return spawns.computeIfAbsent(group, g -> new ArrayList<>()); }

    public List<class_6880<class_6796>> getFeatures(class_2893.class_2895 step) { return features.computeIfAbsent(step, s -> new ArrayList<>()); }

    public record SpawnEntry(class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {
    }
}
