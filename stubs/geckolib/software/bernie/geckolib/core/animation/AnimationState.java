// Stand-in of GeckoLib 4 for the Vampires mod: AnimationState (what a state handler is given).
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimationState<T extends GeoAnimatable> {
    private final T animatable;
    private final AnimationController<T> controller;

    public AnimationState(T animatable, AnimationController<T> controller) {
        this.animatable = animatable;
        this.controller = controller;
    }

    public T getAnimatable() { return animatable; }

    public AnimationController<T> getController() { return controller; }
}
