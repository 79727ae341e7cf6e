// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: LootTable, and its builder (with Fabric API's pool method).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_52 {
    public static final class_52 EMPTY = new class_52(List.of());
    private final List<class_55> pools;

    private class_52(List<class_55> pools) {
        this.pools = pools;
    }

    public static class_53 method_324() { return new class_53(); }

    /**
     * Takes only a random source, not the game's loot context.
     */
    public List<class_1799> generateLoot(class_5819 random) {
        List<class_1799> drops = new ArrayList<>();
        for (class_55 pool : pools) pool.roll(random, drops::add);
        return drops;
    }

    public static class class_53 {
        private final List<class_55> pools = new ArrayList<>();

        public class_53 pool(class_55 pool) {
            pools.add(pool);
            return this;
        }

        public class_52 method_338() { return new class_52(List.copyOf(pools)); }
    }
}
