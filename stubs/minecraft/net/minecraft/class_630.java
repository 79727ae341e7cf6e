// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: ModelPart. Rendering tells the vertex consumer the name of each part with cuboids.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class class_630 {
    private final String name;
    private final List<Cuboid> cuboids;
    private final Map<String, class_630> children;
    private final class_5603 transform;

    public class_630(String name, List<Cuboid> cuboids, Map<String, class_630> children, class_5603 transform) {
        this.name = name;
        this.cuboids = cuboids;
        this.children = children;
        this.transform = transform;
    }

    public String getName() { return name; }

    public class_630 method_32086(String child) {
        class_630 part = children.get(child);
        if (part == null) throw new NoSuchElementException("Can't find part " + child);
        return part;
    }

    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        matrices.method_22903();
        // Only the pivot applies; Minecraft also rotates by pitch, yaw and roll.
        matrices.method_22904(transform.pivotX() / 16.0f, transform.pivotY() / 16.0f, transform.pivotZ() / 16.0f);
        if (!cuboids.isEmpty()) vertices.drawPart(name);
        for (class_630 child : children.values()) child.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
        matrices.method_22909();
    }

    /** A box: its corner, its size and its texture offset. */
    public record Cuboid(float x, float y, float z, float sizeX, float sizeY, float sizeZ, int u, int v) {
    }
}
