// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: ArrowEntityRenderer.
package net.minecraft;

public abstract class class_954<T extends class_1665> extends class_897<T> {
    public class_954(class_5617.class_5618 context) {
        super(context);
    }
}
