// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: InputUtil, with its key type.
package net.minecraft;

public class class_3675 {
    public enum class_307 {
        field_1668
    }
}
