// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: MobEntityRenderer.
package net.minecraft;

public abstract class class_927<T extends class_1308, M extends class_583<T>> extends class_922<T, M> {
    public class_927(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context, model, shadowRadius);
    }

    /** No name tag is drawn here: no mob has a custom name shown and no entity is targeted. */
    protected boolean method_4071(class_1308 entity) { return false; }
}
