// Stand-in of Fabric Loader (host part), written for this project: the physical side.
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
