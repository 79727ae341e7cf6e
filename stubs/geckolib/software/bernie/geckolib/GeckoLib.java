// Stand-in of GeckoLib 4 for the Vampires mod: GeckoLib.
package software.bernie.geckolib;

public final class GeckoLib {
    public static final String MOD_ID = "geckolib";
    private GeckoLib() {
    }

    public static void initialize() {
    }
}
