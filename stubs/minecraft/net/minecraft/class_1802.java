// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: Items (the vanilla items that the mod and the game's steps name).
package net.minecraft;

public class class_1802 {
    public static final class_1792 AIR = register("air", new class_1792(new class_1792.class_1793()));
    /**
     * Eating it gives no status effects here; Minecraft's also gives Regeneration and Absorption.
     */
    public static final class_1792 field_8463 = register("golden_apple", new class_1792(new class_1792.class_1793()
            .method_7894(class_1814.field_8903).method_19265(new class_4174.class_4175().method_19238(4).method_19237(1.2f).method_19240().method_19242())));
    public static final class_1792 BREAD = register("bread", new class_1792(new class_1792.class_1793()
            .method_19265(new class_4174.class_4175().method_19238(5).method_19237(0.6f).method_19242())));
    public static final class_1792 field_8469 = register("glass_bottle", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8371 = register("iron_sword", new class_1829(class_1834.IRON, 3, -2.4f, new class_1792.class_1793()));
    /**
     * Plain items here that give no armour, unlike Minecraft's armour items.
     */
    public static final class_1792 IRON_HELMET = register("iron_helmet", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 IRON_CHESTPLATE = register("iron_chestplate", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 BOW = register("bow", new class_1753(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 ARROW = register("arrow", new class_1744(new class_1792.class_1793()));

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(id), item);
    }
}
