// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: ModelPartBuilder (the cuboids of one part, each at the current texture offset).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5606 {
    private final List<class_630.Cuboid> cuboids = new ArrayList<>();
    private int u, v;

    public static class_5606 method_32108() { return new class_5606(); }

    public class_5606 method_32101(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    public class_5606 method_32097(float x, float y, float z, float sizeX, float sizeY, float sizeZ) {
        cuboids.add(new class_630.Cuboid(x, y, z, sizeX, sizeY, sizeZ, u, v));
        return this;
    }

    public List<class_630.Cuboid> build() { return List.copyOf(cuboids); }
}
