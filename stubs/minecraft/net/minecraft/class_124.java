// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: Formatting.
package net.minecraft;

public enum class_124 {
    field_1054, field_1061, field_1064, field_1065, field_1068, field_1078, field_1079, field_1080
}
