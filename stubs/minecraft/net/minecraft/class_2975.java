// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: ConfiguredFeature (read from data/<ns>/worldgen/configured_feature): its type and config.
package net.minecraft;

import com.google.gson.JsonObject;

public record class_2975(class_2960 type, JsonObject config) {
}
