// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: BiomeKeys (the biomes that the mod names, plus plains; ids as far as known).
package net.minecraft;

public class class_1972 {
    public static final class_5321<class_1959> field_35117 = key("old_growth_pine_taiga");
    public static final class_5321<class_1959> field_9454 = key("taiga");
    public static final class_5321<class_1959> field_34471 = key("grove");
    public static final class_5321<class_1959> field_9478 = key("snowy_taiga");
    public static final class_5321<class_1959> field_34472 = key("snowy_slopes");
    public static final class_5321<class_1959> field_9453 = key("swamp");
    public static final class_5321<class_1959> field_9463 = key("snowy_plains");
    public static final class_5321<class_1959> field_9435 = key("windswept_hills");
    public static final class_5321<class_1959> field_9418 = key("birch_forest");
    public static final class_5321<class_1959> field_35112 = key("old_growth_spruce_taiga");
    public static final class_5321<class_1959> field_9475 = key("dark_forest");
    public static final class_5321<class_1959> PLAINS = key("plains");
    public static final class_5321<class_1959> NETHER_WASTES = key("nether_wastes");

    private static class_5321<class_1959> key(String id) {
        return class_5321.method_29179(class_7924.BIOME, new class_2960(id));
    }
}
