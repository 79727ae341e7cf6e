// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: TrackedDataHandlerRegistry.
package net.minecraft;

public class class_2943 {
    public static final class_2941<Boolean> field_13323 = new class_2941<>() { };
    public static final class_2941<Integer> field_13327 = new class_2941<>() { };
}
