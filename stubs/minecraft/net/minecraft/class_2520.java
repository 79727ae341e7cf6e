// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: NbtElement.
package net.minecraft;

public interface class_2520 {
    byte method_10711();

    class_2520 method_10707();
}
