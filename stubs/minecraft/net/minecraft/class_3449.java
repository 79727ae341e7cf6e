// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: StructureStart.
package net.minecraft;

public record class_3449(class_3195 structure, class_3341 method_14969, boolean method_16657) {
    public static final class_3449 DEFAULT = new class_3449(null, new class_3341(0, 0, 0, 0, 0, 0), false);
}
