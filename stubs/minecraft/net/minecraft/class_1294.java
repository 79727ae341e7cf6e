// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: StatusEffects.
package net.minecraft;

/**
 * Only seven effects, unlike the game, which defines every vanilla effect.
 */
public class class_1294 {
    public static final class_1291 field_5924 = new class_1291("regeneration");
    public static final class_1291 field_5923 = new class_1291("water_breathing");
    public static final class_1291 field_5925 = new class_1291("night_vision");
    public static final class_1291 field_5907 = new class_1291("resistance");
    public static final class_1291 field_5911 = new class_1291("weakness");
    public static final class_1291 field_5909 = new class_1291("slowness");
    public static final class_1291 field_5914 = new class_1291("health_boost");
}
