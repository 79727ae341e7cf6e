// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: Direction.
package net.minecraft;

public enum class_2350 {
    /**
     * This enum has one constant here; the game's Direction has six.
     */
    field_11036
}
