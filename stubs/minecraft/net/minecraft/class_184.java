// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: CriterionConditions.
package net.minecraft;

public interface class_184 {
    class_2960 method_806();
}
