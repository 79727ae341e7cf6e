// Stand-in of Fabric API for the Vampires mod: LootTableSource.
package net.fabricmc.fabric.api.loot.v2;

public enum LootTableSource {
    /**
     * Fabric's enum also has MOD and an isBuiltin() method; neither exists here.
     */
    VANILLA, REPLACED, DATA_PACK
}
