// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: SpawnGroup.
package net.minecraft;

/**
 * Only two groups in this stub; Minecraft has eight.
 */
public enum class_1311 {
    field_6302, field_17715
}
