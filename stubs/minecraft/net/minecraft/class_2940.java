// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: TrackedData.
package net.minecraft;

public record class_2940<T>(int id, class_2941<T> handler) {
}
