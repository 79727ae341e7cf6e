// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: ParticleTypes (each a distinct entry; the ids are not the game's).
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11237 = new class_2400("particle_11237");
    public static final class_2400 field_28479 = new class_2400("particle_28479");
    public static final class_2400 field_11204 = new class_2400("particle_11204");
    public static final class_2400 field_11209 = new class_2400("particle_11209");
    public static final class_2400 field_22247 = new class_2400("particle_22247");
    public static final class_2400 field_11251 = new class_2400("particle_11251");
    public static final class_2400 field_11214 = new class_2400("particle_11214");
    public static final class_2400 field_11207 = new class_2400("particle_11207");
    public static final class_2400 field_11215 = new class_2400("particle_11215");
    public static final class_2400 field_28013 = new class_2400("particle_28013");
    public static final class_2400 field_11226 = new class_2400("particle_11226");
}
