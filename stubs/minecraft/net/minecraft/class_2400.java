// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: DefaultParticleType.
package net.minecraft;

public record class_2400(String name) implements class_2394 {
}
