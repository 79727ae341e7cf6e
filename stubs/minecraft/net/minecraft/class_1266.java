// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: LocalDifficulty.
package net.minecraft;

public class class_1266 {
    public final float localDifficulty;

    public class_1266(float localDifficulty) {
        this.localDifficulty = localDifficulty;
    }
}
