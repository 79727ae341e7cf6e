// Stand-in of GeckoLib 4 for the Vampires mod: PlayState.
package software.bernie.geckolib.core.object;

public enum PlayState {
    CONTINUE, STOP
}
