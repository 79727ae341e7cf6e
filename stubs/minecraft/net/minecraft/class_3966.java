// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: EntityHitResult.
package net.minecraft;

public record class_3966(class_1297 method_17782) {
}
