// Stand-in of GeckoLib 4 for the Vampires mod: GeckoLib.
package software.bernie.geckolib;

public final class GeckoLib {
    public static final String MOD_ID = "geckolib";
    private static boolean initialized;

    private GeckoLib() {
    }

    public static synchronized void initialize() { initialized = true; }

    public static boolean isInitialized() { return initialized; }
}
