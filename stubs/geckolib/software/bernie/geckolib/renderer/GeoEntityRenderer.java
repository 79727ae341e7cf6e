// Stand-in of GeckoLib 4 for the Vampires mod: GeoEntityRenderer.
package software.bernie.geckolib.renderer;

import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends class_1297 & GeoAnimatable> extends class_897<T> implements GeoRenderer<T> {
    protected final GeoModel<T> model;
    private Rendered lastRendered;

    public GeoEntityRenderer(class_5617.class_5618 context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    @Override
    public GeoModel<T> getGeoModel() { return model; }

    @Override
    public class_2960 method_3931(T entity) { return getTextureLocation(entity); }

    @Override
    public void method_3936(T entity, float entityYaw, float partialTick, class_4587 poseStack, class_4597 bufferSource, int packedLight) {
        poseStack.method_22903();
        try {
            // Yaw, partial tick and packed light go unused, so no body rotation or lighting is
            // applied, unlike GeckoLib's entity renderer.
            lastRendered = GeoRenderer.render(this, entity, entity, entity.method_5667().getLeastSignificantBits(), poseStack, bufferSource);
        } finally {
            poseStack.method_22909();
        }
    }

    @Override
    public Rendered getLastRendered() { return lastRendered; }
}
