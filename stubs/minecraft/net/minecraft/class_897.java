// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: EntityRenderer. A plain renderer draws the entity with its texture.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    protected final class_898 field_4676;
    protected float field_4673;

    protected class_897(class_5617.class_5618 context) {
        this.field_4676 = context.getRenderDispatcher();
    }

    public abstract class_2960 method_3931(T entity);

    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // Draws no name tag, unlike Minecraft.
        class_4597.Recorder.begin(vertexConsumers, entity);
        try {
            vertexConsumers.getBuffer(class_1921.method_23576(method_3931(entity)));
        } finally {
            class_4597.Recorder.end(vertexConsumers);
        }
    }
}
