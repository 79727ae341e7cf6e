// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: EntityRendererFactory and its Context.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 context);

    class class_5618 {
        private final class_898 renderDispatcher;
        private final class_759 heldItemRenderer;

        public class_5618(class_898 renderDispatcher, class_759 heldItemRenderer) {
            this.renderDispatcher = renderDispatcher;
            this.heldItemRenderer = heldItemRenderer;
        }

        public class_898 getRenderDispatcher() { return renderDispatcher; }

        /** The model part tree of the layer, built from the model data registered for it. */
        public class_630 method_32167(class_5601 layer) {
            EntityModelLayerRegistry.TexturedModelDataProvider provider = EntityModelLayerRegistry.getProvider(layer);
            if (provider == null) throw new IllegalArgumentException("No model for layer " + layer);
            return provider.createModelData().createModel();
        }

        public class_759 method_43338() { return heldItemRenderer; }
    }
}
