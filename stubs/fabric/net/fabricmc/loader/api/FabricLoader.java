// Stand-in of Fabric Loader (host part), written for this project: the loader's public API.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.FabricLoaderImpl;

public interface FabricLoader {
    static FabricLoader getInstance() {
        return FabricLoaderImpl.INSTANCE;
    }

    /** Instances of the classes that the fabric.mod.json files name under this entrypoint key. */
    <T> List<T> getEntrypoints(String key, Class<T> type);

    /** The game directory's "config" folder, created if missing. */
    Path getConfigDir();

    /** System property fabric.gameDir, default "run". */
    Path getGameDir();

    /** System property fabric.side (client|server), default client. */
    EnvType getEnvironmentType();
}
