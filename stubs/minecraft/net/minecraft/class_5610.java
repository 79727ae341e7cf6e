// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: ModelPartData (a part's cuboids, transform and named children, before it is built).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_5610 {
    private final List<class_630.Cuboid> cuboids;
    private final class_5603 transform;
    private final Map<String, class_5610> children = new LinkedHashMap<>();

    public class_5610(List<class_630.Cuboid> cuboids, class_5603 transform) {
        this.cuboids = cuboids;
        this.transform = transform;
    }

    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
        class_5610 child = new class_5610(builder.build(), transform);
        children.put(name, child);
        return child;
    }

    public class_630 createPart(String name) {
        Map<String, class_630> built = new LinkedHashMap<>();
        children.forEach((childName, child) -> built.put(childName, child.createPart(childName)));
        return new class_630(name, cuboids, built, transform);
    }
}
