// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: Stats.
package net.minecraft;

public class class_3468 {
    public static final class_3448<class_2960> field_15419 = new class_3448<>("custom");
    public static final class_2960 field_15429 = new class_2960("time_since_rest");
}
