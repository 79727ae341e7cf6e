// Stand-in of GeckoLib 4 for the Vampires mod: GeckoLib. Its start joins the game's built-in item renderer, where GeoItems are drawn by their render provider.
package software.bernie.geckolib;

import net.minecraft.class_756;
import software.bernie.geckolib.animatable.client.RenderProvider;

public final class GeckoLib {
    public static final String MOD_ID = "geckolib";
    private GeckoLib() {
    }

    /** A stack whose item has a render provider with a custom renderer is drawn by that renderer; any other stack keeps the built-in draw. */
    public static void initialize() {
        class_756.hook = (stack, matrices, vertexConsumers, light, overlay) -> {
            class_756 renderer = RenderProvider.of(stack).getCustomRenderer();
            if (renderer == RenderProvider.BUILTIN_RENDERER) return false;
            renderer.render(stack, matrices, vertexConsumers, light, overlay);
            return true;
        };
    }
}
