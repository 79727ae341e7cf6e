// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: SoundCategory.
package net.minecraft;

public enum class_3419 {
    field_15245, field_15251, field_15248, field_15254
}
