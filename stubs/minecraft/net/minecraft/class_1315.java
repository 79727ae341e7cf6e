// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: EntityData.
package net.minecraft;

public interface class_1315 {
}
