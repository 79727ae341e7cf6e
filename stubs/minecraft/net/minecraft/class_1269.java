// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: ActionResult.
package net.minecraft;

public enum class_1269 {
    field_5812, field_21466, field_5811, field_5814
}
