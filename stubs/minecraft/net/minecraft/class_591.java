// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: PlayerEntityModel (head, body, arms and legs, with their outer layers).
package net.minecraft;

import java.util.List;

public class class_591<T extends class_1309> extends class_583<T> {
    public class_591(class_630 root, boolean thinArms) {
        super(root);
    }

    /** The player's parts, by their names: the stand-in draws names, not geometry. */
    public static class_5609 method_32028(class_5605 dilation, boolean slim) {
        // Dilation and slim are ignored; Minecraft uses both.
        class_5609 data = new class_5609();
        for (String part : List.of("head", "hat", "body", "jacket", "right_arm", "right_sleeve", "left_arm", "left_sleeve",
                "right_leg", "right_pants", "left_leg", "left_pants")) {
            data.method_32111().method_32117(part, class_5606.method_32108().method_32097(0, 0, 0, 1, 1, 1), class_5603.NONE);
        }
        return data;
    }
}
