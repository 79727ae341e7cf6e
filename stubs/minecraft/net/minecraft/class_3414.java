// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: SoundEvent.
package net.minecraft;

public record class_3414(class_2960 id) {
}
