// Stand-in of GeckoLib 4 for the Vampires mod: Animation, with its loop types.
package software.bernie.geckolib.core.animation;

public final class Animation {
    private Animation() {
    }

    public enum LoopType {
        DEFAULT, PLAY_ONCE, HOLD_ON_LAST_FRAME, LOOP
    }
}
