// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: RegistryEntry.
package net.minecraft;

public interface class_6880<T> {
    T comp_349();

    class_5321<T> key();

    /** RegistryEntry.Reference: an entry of a registry, known by its key. */
    record class_6883<T>(class_5321<T> key, T comp_349) implements class_6880<T> {
    }
}
