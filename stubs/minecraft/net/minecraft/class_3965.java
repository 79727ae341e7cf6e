// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: BlockHitResult.
package net.minecraft;

public record class_3965(class_2338 method_17777, class_2350 method_17780) {
}
