// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: Blocks (the few that the mod and the game's steps name).
package net.minecraft;

public class class_2246 {
    public static final class_2248 AIR = register("air", class_4970.class_2251.method_9637().notSolid());
    public static final class_2248 STONE = register("stone", class_4970.class_2251.method_9637().method_9629(1.5f, 6.0f).method_29292());
    public static final class_2248 field_10382 = register("water", class_4970.class_2251.method_9637().fluid(class_3486.field_15517));
    public static final class_2248 LAVA = register("lava", class_4970.class_2251.method_9637().fluid(class_3486.field_15518));
    public static final class_2248 field_10442 = register("diamond_ore", class_4970.class_2251.method_9637().method_9629(3.0f, 3.0f).method_29292());
    public static final class_2248 field_10295 = register("ice", class_4970.class_2251.method_9637().method_9629(0.5f, 0.5f));
    public static final class_2248 field_10540 = register("obsidian", class_4970.class_2251.method_9637().method_9629(50.0f, 1200.0f).method_29292());

    private static class_2248 register(String id, class_4970.class_2251 settings) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960(id), new class_2248(settings));
    }
}
