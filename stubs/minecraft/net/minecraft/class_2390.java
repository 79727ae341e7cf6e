// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: DustParticleEffect.
package net.minecraft;

import org.joml.Vector3f;

/**
 * The scale is kept as given here, while the game's DustParticleEffect clamps it to 0.01–4.
 */
public record class_2390(Vector3f color, float scale) implements class_2394 {
}
