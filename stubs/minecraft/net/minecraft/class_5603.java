// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: ModelTransform (a part's pivot and rotation).
package net.minecraft;

public record class_5603(float pivotX, float pivotY, float pivotZ, float pitch, float yaw, float roll) {
    public static final class_5603 NONE = method_32090(0, 0, 0);

    public static class_5603 method_32090(float pivotX, float pivotY, float pivotZ) {
        return new class_5603(pivotX, pivotY, pivotZ, 0, 0, 0);
    }
}
