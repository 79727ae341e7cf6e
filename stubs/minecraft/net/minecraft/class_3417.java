// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: SoundEvents (each a distinct entry; the ids are not the game's).
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14610 = new class_3414(new class_2960("sound_14610"));
    public static final class_3414 field_28081 = new class_3414(new class_2960("sound_28081"));
    public static final class_3414 field_14879 = new class_3414(new class_2960("sound_14879"));
    public static final class_3414 field_20613 = new class_3414(new class_2960("sound_20613"));
    public static final class_3414 field_14917 = new class_3414(new class_2960("sound_14917"));
    public static final class_3414 field_15222 = new class_3414(new class_2960("sound_15222"));
    public static final class_3414 field_14782 = new class_3414(new class_2960("sound_14782"));
    public static final class_3414 field_14813 = new class_3414(new class_2960("sound_14813"));
    public static final class_3414 field_14599 = new class_3414(new class_2960("sound_14599"));
    public static final class_3414 field_14911 = new class_3414(new class_2960("sound_14911"));
    public static final class_3414 field_14843 = new class_3414(new class_2960("sound_14843"));
    public static final class_3414 field_19198 = new class_3414(new class_2960("sound_19198"));
}
