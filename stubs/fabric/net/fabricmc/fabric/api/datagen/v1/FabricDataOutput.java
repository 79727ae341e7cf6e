// Stand-in of Fabric API for the Vampires mod: FabricDataOutput: where generated data is written (the mod's src/main/generated).
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;

public record FabricDataOutput(Path getPath) {
}
