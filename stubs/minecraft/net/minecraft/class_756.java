// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: BuiltinModelItemRenderer. Draws an item stack with the item's texture, unless the hook that a library joins (GeckoLib, for its GeoItems) draws it.
package net.minecraft;

public class class_756 {
    /** What a library joins ahead of the built-in draw: true when it drew the stack itself. */
    public static Hook hook = (stack, matrices, vertexConsumers, light, overlay) -> false;

    public void render(class_1799 stack, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        if (!hook.render(stack, matrices, vertexConsumers, light, overlay)) drawItem(stack, vertexConsumers);
    }

    /** The plain draw: the part "item" with the item's texture. */
    public static void drawItem(class_1799 stack, class_4597 vertexConsumers) {
        class_4597.Recorder.begin(vertexConsumers, stack);
        try {
            vertexConsumers.getBuffer(class_1921.method_23576(itemTexture(stack))).drawPart("item");
        } finally {
            class_4597.Recorder.end(vertexConsumers);
        }
    }

    /** namespace:textures/item/path.png for the stack's item. */
    public static class_2960 itemTexture(class_1799 stack) {
        class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
        return id == null ? new class_2960("missingno") : new class_2960(id.getNamespace(), "textures/item/" + id.getPath() + ".png");
    }

    @FunctionalInterface
    public interface Hook {
        boolean render(class_1799 stack, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay);
    }
}
