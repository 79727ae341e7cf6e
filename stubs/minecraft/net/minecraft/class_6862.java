// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: TagKey.
package net.minecraft;

public record class_6862<T>(class_2960 id) {
}
