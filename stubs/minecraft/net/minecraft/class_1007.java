// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: PlayerEntityRenderer.
package net.minecraft;

public class class_1007 extends class_922<class_742, class_591<class_742>> {
    public class_1007(class_5617.class_5618 context, boolean slim) {
        super(context, new class_591<>(class_5607.method_32110(class_591.method_32028(class_5605.field_27715, slim), 64, 64).createModel(), slim), 0.5f);
        // Only one feature renderer is added here, while the game's player renderer adds armor,
        // held items, cape and more.
        method_4046(new class_989<>(this, context.method_43338()));
    }

    @Override
    public class_2960 method_3931(class_742 player) { return player.getSkinTexture(); }

    @Override
    public void method_3936(class_742 player, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        method_4215(player, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    public void method_4215(class_742 player, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        super.method_3936(player, yaw, tickDelta, matrices, vertexConsumers, light);
    }
}
