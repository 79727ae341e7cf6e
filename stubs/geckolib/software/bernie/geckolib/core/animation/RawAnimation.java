// Stand-in of GeckoLib 4 for the Vampires mod: RawAnimation (the named animations to play, in order, each with its loop type).
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

public final class RawAnimation {
    private final List<Stage> stages = new ArrayList<>();

    private RawAnimation() {
    }

    public static RawAnimation begin() { return new RawAnimation(); }

    public RawAnimation then(String animationName, Animation.LoopType loopType) {
        stages.add(new Stage(animationName, loopType));
        return this;
    }

    public List<Stage> getAnimationStages() { return stages; }

    @Override
    public String toString() { return "RawAnimation" + stages; }

    public record Stage(String animationName, Animation.LoopType loopType) {
    }
}
