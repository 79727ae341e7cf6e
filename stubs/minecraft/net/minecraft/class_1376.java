// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: LookAroundGoal (no movement of its own here).
package net.minecraft;

public class class_1376 extends class_1352 {
    public class_1376(class_1308 mob) {
    }
}
