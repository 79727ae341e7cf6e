// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: Fluid.
package net.minecraft;

public class class_3611 {
}
