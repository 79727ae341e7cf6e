// Stand-in of Fabric Loader (host part), written for this project: the mod's "main" entrypoint.
package net.fabricmc.api;

@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
