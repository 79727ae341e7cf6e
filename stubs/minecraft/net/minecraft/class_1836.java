// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: TooltipContext.
package net.minecraft;

public interface class_1836 {
    class_1836 BASIC = new class_1836() { };
}
