// Stand-in of GeckoLib 4 for the Vampires mod: GeoRenderer (a render reads the model's geo file, processes the animatable's controllers and draws each bone).
package software.bernie.geckolib.renderer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import org.joml.Quaternionf;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.model.GeoModel;

public interface GeoRenderer<T extends GeoAnimatable> {
    GeoModel<T> getGeoModel();

    default class_2960 getTextureLocation(T animatable) { return getGeoModel().getTextureResource(animatable); }

    /** The last render of this renderer, or null. */
    Rendered getLastRendered();

    /** One render: what was drawn (an entity or an item stack), the resources, the rotations applied to the matrix stack, what each controller plays. */
    record Rendered(Object subject, class_2960 model, class_2960 texture, class_2960 animation, List<Quaternionf> rotations, List<Played> animations) {
        public Played controller(String name) {
            return animations.stream().filter(p -> p.controller().equals(name)).findFirst().orElse(null);
        }
    }

    /** What a controller plays: the animation's name and loop type (null when it plays nothing). */
    record Played(String controller, String animation, Animation.LoopType loopType) {
    }

    /** The render step shared by the entity and item renderers. */
    static <T extends GeoAnimatable> Rendered render(GeoRenderer<T> renderer, T animatable, Object subject, long instanceId, class_4587 matrices,
            class_4597 vertexConsumers) {
        GeoModel<T> model = renderer.getGeoModel();
        List<String> bones = model.getBakedModel(model.getModelResource(animatable));
        AnimatableManager<T> manager = animatable.getAnimatableInstanceCache().getManagerForId(instanceId);
        manager.processControllers(model);
        List<Played> played = new ArrayList<>();
        for (AnimationController<T> controller : manager.getAnimationControllers().values()) {
            played.add(new Played(controller.getName(), controller.getCurrentAnimationName(), controller.getCurrentLoopType()));
        }
        class_2960 texture = renderer.getTextureLocation(animatable);
        class_4597.Recorder.begin(vertexConsumers, subject);
        try {
            bones.forEach(vertexConsumers.getBuffer(class_1921.method_23576(texture))::drawPart);
        } finally {
            class_4597.Recorder.end(vertexConsumers);
        }
        return new Rendered(subject, model.getModelResource(animatable), texture, model.getAnimationResource(animatable),
                matrices.getRotations(), List.copyOf(played));
    }
}
