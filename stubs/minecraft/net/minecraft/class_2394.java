// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: ParticleEffect.
package net.minecraft;

public interface class_2394 {
}
