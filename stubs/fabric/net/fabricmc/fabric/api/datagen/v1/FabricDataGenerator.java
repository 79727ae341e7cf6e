// Stand-in of Fabric API for the Vampires mod: FabricDataGenerator: packs of providers, run by the datagen start.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import net.fabricmc.fabric.api.datagen.v1.provider.DataProvider;

public class FabricDataGenerator {
    private final FabricDataOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public FabricDataGenerator(FabricDataOutput output) {
        this.output = output;
    }

    public Pack createPack() { return new Pack(); }

    /** Runs every provider of every pack; returns the files written. */
    public List<java.nio.file.Path> run() throws IOException {
        List<java.nio.file.Path> written = new ArrayList<>();
        for (DataProvider p : providers) written.addAll(p.run());
        return written;
    }

    public final class Pack {
        public <T extends DataProvider> T addProvider(Function<FabricDataOutput, T> factory) {
            T provider = factory.apply(output);
            providers.add(provider);
            return provider;
        }
    }
}
