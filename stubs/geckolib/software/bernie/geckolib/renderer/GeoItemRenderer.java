// Stand-in of GeckoLib 4 for the Vampires mod: GeoItemRenderer.
package software.bernie.geckolib.renderer;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_756;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoItemRenderer<T extends class_1792 & GeoAnimatable> extends class_756 implements GeoRenderer<T> {
    protected final GeoModel<T> model;
    private Rendered lastRendered;

    public GeoItemRenderer(GeoModel<T> model) {
        this.model = model;
    }

    @Override
    public GeoModel<T> getGeoModel() { return model; }

    @Override
    @SuppressWarnings("unchecked")
    public void render(class_1799 stack, class_4587 poseStack, class_4597 bufferSource, int packedLight, int packedOverlay) {
        poseStack.method_22903();
        try {
            // Packed light and overlay go unused here, while GeckoLib's item renderer passes them
            // on when drawing.
            lastRendered = GeoRenderer.render(this, (T) stack.method_7909(), stack, 0, poseStack, bufferSource);
        } finally {
            poseStack.method_22909();
        }
    }

    @Override
    public Rendered getLastRendered() { return lastRendered; }
}
