// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: GenerationStep.
package net.minecraft;

public class class_2893 {
    public enum class_2895 {
        field_13176
    }
}
