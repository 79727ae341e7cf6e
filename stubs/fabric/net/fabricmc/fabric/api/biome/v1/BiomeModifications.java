// Stand-in of Fabric API for the Vampires mod: BiomeModifications: kept until the server applies them to its biomes when it starts.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Predicate;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1959;
import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6796;
import net.minecraft.class_7924;

public final class BiomeModifications {
    private static final List<BiConsumer<BiomeSelectionContext, class_5455>> MODIFICATIONS = new ArrayList<>();

    public static void addSpawn(Predicate<BiomeSelectionContext> selector, class_1311 group, class_1299<?> type, int weight, int minGroupSize, int maxGroupSize) {
        MODIFICATIONS.add((context, registries) -> {
            if (selector.test(context)) context.getBiome().getSpawns(group).add(new class_1959.SpawnEntry(type, weight, minGroupSize, maxGroupSize));
        });
    }

    public static void addFeature(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> placedFeature) {
        MODIFICATIONS.add((context, registries) -> {
            if (!selector.test(context)) return;
            context.getBiome().getFeatures(step).add(registries.<class_6796>method_30530(class_7924.field_41245).method_40264(placedFeature)
                    .orElseThrow(() -> new IllegalStateException("Unknown placed feature " + placedFeature.method_29177())));
        });
    }

    /** The server applies every modification to each biome of its registry. */
    public static void apply(class_5455 registries) {
        class_2378<class_1959> biomes = registries.method_30530(class_7924.BIOME);
        biomes.entries().forEach((id, biome) -> {
            BiomeSelectionContext context = new BiomeSelectionContext(class_5321.method_29179(class_7924.BIOME, id), biome);
            for (BiConsumer<BiomeSelectionContext, class_5455> m : MODIFICATIONS) m.accept(context, registries);
        });
    }
}
