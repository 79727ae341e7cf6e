// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: ResourceManager (the data on the classpath).
package net.minecraft;

public interface class_3300 {
}
