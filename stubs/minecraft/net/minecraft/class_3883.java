// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: FeatureRendererContext.
package net.minecraft;

public interface class_3883<T extends class_1297, M extends class_583<T>> {
    M getModel();

    class_2960 method_3931(T entity);
}
