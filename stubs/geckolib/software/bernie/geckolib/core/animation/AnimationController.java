// Stand-in of GeckoLib 4 for the Vampires mod: AnimationController. Processing it asks its state handler which animation to play and remembers it.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.model.GeoModel;

public class AnimationController<T extends GeoAnimatable> {
    private final T animatable;
    private final String name;
    private final AnimationStateHandler<T> stateHandler;
    private RawAnimation triggeredAnimation;
    private RawAnimation currentAnimation;

    /**
     * transitionTickTime is ignored in this stub, while GeckoLib eases from one animation to the
     * next over that many ticks.
     */
    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
        this.animatable = animatable;
        this.name = name;
        this.stateHandler = animationHandler;
    }

    public String getName() { return name; }

    public void setAnimation(RawAnimation rawAnimation) { this.triggeredAnimation = rawAnimation; }

    /** One animation step: the state handler runs; on CONTINUE the animation it set plays when the model's animation file holds each of its stages, else nothing plays. */
    public void process(GeoModel<T> model) {
        PlayState state = stateHandler.handle(new AnimationState<>(animatable, this));
        boolean playing = state == PlayState.CONTINUE && triggeredAnimation != null && !triggeredAnimation.getAnimationStages().isEmpty()
                && triggeredAnimation.getAnimationStages().stream().allMatch(stage -> model.getAnimation(animatable, stage.animationName()) != null);
        currentAnimation = playing ? triggeredAnimation : null;
    }

    /** The name of the first stage of the animation playing, or null. */
    public String getCurrentAnimationName() {
        return currentAnimation == null ? null : currentAnimation.getAnimationStages().get(0).animationName();
    }

    /** The loop type of the first stage of the animation playing, or null. */
    public Animation.LoopType getCurrentLoopType() {
        return currentAnimation == null ? null : currentAnimation.getAnimationStages().get(0).loopType();
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
