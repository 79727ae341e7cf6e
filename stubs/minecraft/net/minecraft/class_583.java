// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: EntityModel (a tree of model parts drawn from its root).
package net.minecraft;

public abstract class class_583<T extends class_1297> {
    private final class_630 root;

    protected class_583(class_630 root) {
        this.root = root;
    }

    public void render(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        root.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
    }
}
