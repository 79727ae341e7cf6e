// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: EntityRenderDispatcher (renderers made on first use from the registered factories).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class class_898 {
    /** Full sky and block light. */
    public static final int FULL_LIGHT = 0xF000F0;
    private final class_759 heldItemRenderer = new class_759();
    private final class_5617.class_5618 context = new class_5617.class_5618(this, heldItemRenderer);
    private final Map<class_1299<?>, class_897<?>> renderers = new HashMap<>();
    private class_1007 playerRenderer;

    @SuppressWarnings("unchecked")
    public <T extends class_1297> class_897<? super T> method_3953(T entity) {
        if (entity instanceof class_742) {
            // Always the wide-armed model; Minecraft picks slim or wide by the player's skin.
            if (playerRenderer == null) playerRenderer = new class_1007(context, false);
            return (class_897<? super T>) (class_897<?>) playerRenderer;
        }
        class_1299<?> type = entity.method_5864();
        class_897<?> renderer = renderers.get(type);
        if (renderer == null) {
            renderer = createRenderer(type);
            renderers.put(type, renderer);
        }
        return (class_897<? super T>) renderer;
    }

    private class_897<?> createRenderer(class_1299<?> type) {
        class_5617<?> factory = EntityRendererRegistry.getFactory(type);
        if (factory != null) return factory.create(context);
        if (type == class_1299.field_6108) return new BatRenderer(context);
        throw new IllegalStateException("No renderer registered for " + type.getId());
    }

    /** The game's step: draws one entity at its position with its own yaw. */
    public void render(class_1297 entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        class_897<? super class_1297> renderer = method_3953(entity);
        matrices.method_22903();
        // No position offset, shadow or fire here, unlike Minecraft's dispatcher.
        try {
            renderer.method_3936(entity, entity.method_36454(), tickDelta, matrices, vertexConsumers, light);
        } finally {
            matrices.method_22909();
        }
    }

    /** Draws one entity into a fresh recorder and returns what was drawn. */
    public class_4597.Recorder render(class_1297 entity) {
        class_4597.Recorder recorder = new class_4597.Recorder();
        render(entity, 1.0f, new class_4587(), recorder, FULL_LIGHT);
        return recorder;
    }

    /** The vanilla bat renderer: a head, and a body with two wings (parts by name: the stand-in draws names, not geometry). */
    public static class BatRenderer extends class_927<class_1420, class_583<class_1420>> {
        public static final class_2960 TEXTURE = new class_2960("textures/entity/bat.png");

        public BatRenderer(class_5617.class_5618 context) {
            super(context, new class_583<>(class_5607.method_32110(modelData(), 64, 64).createModel()) { }, 0.25f);
        }

        @Override
        public class_2960 method_3931(class_1420 bat) { return TEXTURE; }

        private static class_5609 modelData() {
            class_5609 data = new class_5609();
            class_5610 root = data.method_32111();
            root.method_32117("head", class_5606.method_32108().method_32097(0, 0, 0, 1, 1, 1), class_5603.NONE);
            class_5610 body = root.method_32117("body", class_5606.method_32108().method_32097(0, 0, 0, 1, 1, 1), class_5603.NONE);
            body.method_32117("right_wing", class_5606.method_32108().method_32097(0, 0, 0, 1, 1, 1), class_5603.NONE);
            body.method_32117("left_wing", class_5606.method_32108().method_32097(0, 0, 0, 1, 1, 1), class_5603.NONE);
            return data;
        }
    }
}
