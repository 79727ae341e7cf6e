// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: Dilation (how much a cuboid grows on each side).
package net.minecraft;

public record class_5605(float radius) {
    public static final class_5605 field_27715 = new class_5605(0.0f);
}
