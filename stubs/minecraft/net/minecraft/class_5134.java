// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: EntityAttributes.
package net.minecraft;

public class class_5134 {
    public static final class_1320 field_23716 = new class_1320("generic.max_health");
    public static final class_1320 field_23717 = new class_1320("generic.follow_range");
    public static final class_1320 field_23719 = new class_1320("generic.movement_speed");
    public static final class_1320 field_23721 = new class_1320("generic.attack_damage");
}
