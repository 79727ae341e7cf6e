// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: HeldItemRenderer. Draws an item held by an entity with the item's texture.
package net.minecraft;

public class class_759 {
    public void renderItem(class_1309 entity, class_1799 stack, class_4587 matrices, class_4597 vertexConsumers, int light) {
        if (stack.method_7960()) return;
        class_4597.Recorder.begin(vertexConsumers, stack);
        try {
            vertexConsumers.getBuffer(class_1921.method_23576(class_756.itemTexture(stack))).drawPart("item");
        } finally {
            class_4597.Recorder.end(vertexConsumers);
        }
    }
}
