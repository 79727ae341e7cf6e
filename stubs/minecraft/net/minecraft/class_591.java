// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: PlayerEntityModel (head, body, arms and legs, with their outer layers).
package net.minecraft;

public class class_591<T extends class_1309> extends class_583<T> {
    public final class_630 head;
    public final class_630 body;
    public final class_630 rightArm;
    public final class_630 leftArm;
    public final class_630 rightLeg;
    public final class_630 leftLeg;

    public class_591(class_630 root, boolean thinArms) {
        super(root);
        this.head = root.method_32086("head");
        this.body = root.method_32086("body");
        this.rightArm = root.method_32086("right_arm");
        this.leftArm = root.method_32086("left_arm");
        this.rightLeg = root.method_32086("right_leg");
        this.leftLeg = root.method_32086("left_leg");
    }

    public static class_5609 method_32028(class_5605 dilation, boolean slim) {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        class_5605 outer = dilation.add(0.25f);
        float armWidth = slim ? 3 : 4;
        float armY = slim ? 2.5f : 2.0f;
        root.method_32117("head", box(0, 0, -4, -8, -4, 8, 8, 8, dilation), class_5603.NONE);
        root.method_32117("hat", box(32, 0, -4, -8, -4, 8, 8, 8, dilation.add(0.5f)), class_5603.NONE);
        root.method_32117("body", box(16, 16, -4, 0, -2, 8, 12, 4, dilation), class_5603.NONE);
        root.method_32117("jacket", box(16, 32, -4, 0, -2, 8, 12, 4, outer), class_5603.NONE);
        root.method_32117("right_arm", box(40, 16, 1 - armWidth, -2, -2, armWidth, 12, 4, dilation), class_5603.method_32090(-5, armY, 0));
        root.method_32117("right_sleeve", box(40, 32, 1 - armWidth, -2, -2, armWidth, 12, 4, outer), class_5603.method_32090(-5, armY, 0));
        root.method_32117("left_arm", box(32, 48, -1, -2, -2, armWidth, 12, 4, dilation), class_5603.method_32090(5, armY, 0));
        root.method_32117("left_sleeve", box(48, 48, -1, -2, -2, armWidth, 12, 4, outer), class_5603.method_32090(5, armY, 0));
        root.method_32117("right_leg", box(0, 16, -2, 0, -2, 4, 12, 4, dilation), class_5603.method_32090(-1.9f, 12, 0));
        root.method_32117("right_pants", box(0, 32, -2, 0, -2, 4, 12, 4, outer), class_5603.method_32090(-1.9f, 12, 0));
        root.method_32117("left_leg", box(16, 48, -2, 0, -2, 4, 12, 4, dilation), class_5603.method_32090(1.9f, 12, 0));
        root.method_32117("left_pants", box(0, 48, -2, 0, -2, 4, 12, 4, outer), class_5603.method_32090(1.9f, 12, 0));
        return data;
    }

    private static class_5606 box(int u, int v, float x, float y, float z, float sx, float sy, float sz, class_5605 dilation) {
        return class_5606.method_32108().method_32101(u, v).cuboid(x, y, z, sx, sy, sz, dilation);
    }
}
