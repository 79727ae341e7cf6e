// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: Rarity.
package net.minecraft;

public enum class_1814 {
    field_8906, field_8903, field_8904
}
