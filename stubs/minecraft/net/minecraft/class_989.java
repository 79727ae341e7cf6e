// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: HeldItemFeatureRenderer (draws the item in the main hand).
package net.minecraft;

/**
 * Draws only the main-hand stack with no arm transform, where Minecraft's draws both hands, each
 * placed at its arm.
 */
public class class_989<T extends class_1309, M extends class_583<T>> extends class_3887<T, M> {
    private final class_759 heldItemRenderer;

    public class_989(class_3883<T, M> context, class_759 heldItemRenderer) {
        super(context);
        this.heldItemRenderer = heldItemRenderer;
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance,
            float tickDelta, float animationProgress, float headYaw, float headPitch) {
        class_1799 stack = entity.method_6047();
        if (stack.method_7960()) return;
        matrices.method_22903();
        heldItemRenderer.renderItem(entity, stack, matrices, vertexConsumers, light);
        matrices.method_22909();
    }
}
