// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: BlockPos.
package net.minecraft;

import java.util.stream.IntStream;
import java.util.stream.Stream;

public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    public class_2338(class_2382 pos) {
        this(pos.method_10263(), pos.method_10264(), pos.method_10260());
    }

    public static class_2338 ofFloored(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public class_2338 method_10069(int dx, int dy, int dz) {
        return new class_2338(method_10263() + dx, method_10264() + dy, method_10260() + dz);
    }

    public class_2338 method_10084() { return method_10069(0, 1, 0); }

    public class_2338 method_10074() { return method_10069(0, -1, 0); }

    /** Every position of the box around the center, nearest first. */
    public static Stream<class_2338> method_25998(class_2338 center, int rx, int ry, int rz) {
        // Each position is a new object, and ties in distance keep x, y, z order; Minecraft's
        // outward iteration reuses one mutable position instead.
        return IntStream.rangeClosed(-rx, rx).boxed().flatMap(x -> IntStream.rangeClosed(-ry, ry).boxed()
                        .flatMap(y -> IntStream.rangeClosed(-rz, rz).mapToObj(z -> center.method_10069(x, y, z))))
                .sorted(java.util.Comparator.comparingInt(p -> Math.abs(p.method_10263() - center.method_10263())
                        + Math.abs(p.method_10264() - center.method_10264()) + Math.abs(p.method_10260() - center.method_10260())));
    }
}
