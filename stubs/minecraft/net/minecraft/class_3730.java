// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: SpawnReason.
package net.minecraft;

public enum class_3730 {
    NATURAL, SPAWN_EGG, field_16471
}
