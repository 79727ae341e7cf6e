// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: Structure (read from data/<ns>/worldgen/structure).
package net.minecraft;

import com.google.gson.JsonObject;

public record class_3195(JsonObject json) {
}
