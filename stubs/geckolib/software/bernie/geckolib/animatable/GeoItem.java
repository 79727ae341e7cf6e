// Stand-in of GeckoLib 4 for the Vampires mod: GeoItem. The item's render provider is asked for on first use and kept.
package software.bernie.geckolib.animatable;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Supplier;

public interface GeoItem extends SingletonGeoAnimatable {
    /** A supplier of the item's render provider: the first get (that finds one) calls createRenderer and keeps what it was given. */
    static Supplier<Object> makeRenderer(GeoItem item) {
        AtomicReference<Object> provider = new AtomicReference<>();
        return () -> {
            if (provider.get() == null) item.createRenderer(provider::set);
            return provider.get();
        };
    }

    void createRenderer(Consumer<Object> consumer);

    Supplier<Object> getRenderProvider();
}
