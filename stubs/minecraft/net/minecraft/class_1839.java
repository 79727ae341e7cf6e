// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: UseAction.
package net.minecraft;

public enum class_1839 {
    field_8952, field_8950, field_8946
}
