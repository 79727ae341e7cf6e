// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: LivingEntityRenderer. Draws the model's parts with the entity's texture, then each feature.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the model without setAngles, body rotation, scaling or hurt overlay, and gives features
 * zero limb angle and distance, where Minecraft's LivingEntityRenderer computes these.
 */
public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
    protected M field_4737;
    protected final List<class_3887<T, M>> field_4738 = new ArrayList<>();

    public class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.field_4737 = model;
        this.field_4673 = shadowRadius;
    }

    public final boolean method_4046(class_3887<T, M> feature) { return field_4738.add(feature); }

    @Override
    public M getModel() { return field_4737; }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        class_4597.Recorder.begin(vertexConsumers, entity);
        matrices.method_22903();
        try {
            class_4588 buffer = vertexConsumers.getBuffer(class_1921.method_23576(method_3931(entity)));
            field_4737.render(matrices, buffer, light, class_4608.field_21444, 1.0f, 1.0f, 1.0f, 1.0f);
            float bodyYaw = entity.method_43078();
            float headYaw = entity.method_5791() - bodyYaw;
            float animationProgress = entity.field_6012 + tickDelta;
            for (class_3887<T, M> feature : field_4738) {
                feature.method_4199(matrices, vertexConsumers, light, entity, 0.0f, 0.0f, tickDelta, animationProgress, headYaw, entity.method_36455());
            }
        } finally {
            matrices.method_22909();
            class_4597.Recorder.end(vertexConsumers);
        }
    }
}
