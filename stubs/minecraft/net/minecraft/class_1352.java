// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: Goal (goals act in tick; no path finding).
package net.minecraft;

public abstract class class_1352 {
    public void tick() {
    }
}
