// Stand-in of Fabric API for the Vampires mod: the DataProvider part that the data generator runs.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

public interface DataProvider {
    /**
     * Unlike Minecraft's DataProvider, run takes no writer and returns the written paths, not a
     * future.
     */
    List<Path> run() throws IOException;
}
