// Stand-in of Fabric API for the Vampires mod: FabricAdvancementProvider: writes each generated advancement as data/<ns>/advancements/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.GsonBuilder;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_161;

/**
 * Unlike Fabric API, which throws on a duplicate advancement id, a repeated id here just
 * overwrites the earlier file.
 */
public abstract class FabricAdvancementProvider implements DataProvider {
    private final FabricDataOutput output;

    protected FabricAdvancementProvider(FabricDataOutput output) {
        this.output = output;
    }

    public abstract void generateAdvancement(Consumer<class_161> consumer);

    @Override
    public List<Path> run() throws IOException {
        List<class_161> advancements = new ArrayList<>();
        generateAdvancement(advancements::add);
        List<Path> written = new ArrayList<>();
        for (class_161 a : advancements) {
            Path file = output.getPath().resolve("data/" + a.method_688().getNamespace() + "/advancements/" + a.method_688().getPath() + ".json");
            Files.createDirectories(file.getParent());
            Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(a.toJson()) + "\n");
            written.add(file);
        }
        return written;
    }
}
