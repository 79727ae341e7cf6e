// Stand-in of GeckoLib 4 for the Vampires mod: RenderProvider (the custom renderer of a GeoItem).
package software.bernie.geckolib.animatable.client;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_756;
import software.bernie.geckolib.animatable.GeoItem;

public interface RenderProvider {
    class_756 BUILTIN_RENDERER = new class_756();
    RenderProvider DEFAULT = new RenderProvider() { };

    /** The render provider of the stack's item: its GeoItem provider when it has one, else DEFAULT. */
    static RenderProvider of(class_1799 stack) { return of(stack.method_7909()); }

    static RenderProvider of(class_1792 item) {
        if (item instanceof GeoItem geoItem && geoItem.getRenderProvider().get() instanceof RenderProvider provider) return provider;
        return DEFAULT;
    }

    default class_756 getCustomRenderer() { return BUILTIN_RENDERER; }
}
