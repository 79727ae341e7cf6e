// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: MatrixStack. Keeps the pose matrices and a log of every rotation applied.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    private final Deque<Matrix4f> poses = new ArrayDeque<>(List.of(new Matrix4f()));
    private final List<Quaternionf> rotations = new ArrayList<>();

    public void method_22903() { poses.push(new Matrix4f(poses.peek())); }

    public void method_22909() {
        // The game's stack does not check this; here popping the base pose throws.
        if (poses.size() == 1) throw new IllegalStateException("Pop of the last pose of the matrix stack");
        poses.pop();
    }

    public void method_22904(double x, double y, double z) { poses.peek().translate((float) x, (float) y, (float) z); }

    public void method_22907(Quaternionf rotation) {
        poses.peek().rotate(rotation);
        rotations.add(new Quaternionf(rotation));
    }

    /** Every rotation multiplied onto this stack so far, in order. */
    public List<Quaternionf> getRotations() { return List.copyOf(rotations); }
}
