// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: PlacedFeature (read from data/<ns>/worldgen/placed_feature): its configured feature and placement.
package net.minecraft;

import com.google.gson.JsonArray;

public record class_6796(class_6880<class_2975> feature, JsonArray placement) {
}
