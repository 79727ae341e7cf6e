// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: Stat.
package net.minecraft;

public record class_3445<T>(class_3448<T> type, T value) {
}
