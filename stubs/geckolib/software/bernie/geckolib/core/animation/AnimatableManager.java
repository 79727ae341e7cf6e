// Stand-in of GeckoLib 4 for the Vampires mod: AnimatableManager (the animatable's controllers, registered once when it is made).
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class AnimatableManager<T extends GeoAnimatable> {
    private final Map<String, AnimationController<T>> controllers = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public AnimatableManager(GeoAnimatable animatable) {
        ControllerRegistrar registrar = new ControllerRegistrar(new ArrayList<>());
        animatable.registerControllers(registrar);
        for (AnimationController<?> controller : registrar.controllers()) {
            controllers.put(controller.getName(), (AnimationController<T>) controller);
        }
    }

    public Map<String, AnimationController<T>> getAnimationControllers() { return controllers; }

    /** Each controller runs its state handler once, with the model's animations. */
    public void processControllers(GeoModel<T> model) {
        // Each state handler runs once per call and its animation starts at once, ignoring
        // transition time and keyframe timing, which GeckoLib's animation processing applies.
        for (AnimationController<T> controller : controllers.values()) controller.process(model);
    }

    public record ControllerRegistrar(List<AnimationController<? extends GeoAnimatable>> controllers) {
        public ControllerRegistrar add(AnimationController<?>... added) {
            controllers.addAll(List.of(added));
            return this;
        }
    }
}
