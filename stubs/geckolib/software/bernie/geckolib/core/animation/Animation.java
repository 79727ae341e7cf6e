// Stand-in of GeckoLib 4 for the Vampires mod: Animation (one named animation of an animation file), with its loop types.
package software.bernie.geckolib.core.animation;

public record Animation(String name) {
    public enum LoopType {
        DEFAULT, PLAY_ONCE, HOLD_ON_LAST_FRAME, LOOP
    }
}
