// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: BuiltinModelItemRenderer. Draws an item stack with the item's texture.
package net.minecraft;

public class class_756 {
    public void render(class_1799 stack, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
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
}
