package vampires.registry;

import net.minecraft.class_1282;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

public class ModDamageTypes {
    public static final String MOD_ID = "vampires";

    public static final class_5321<class_8110> SUNLIGHT_KEY = class_5321.method_29179(
            class_7924.field_42534, new class_2960(MOD_ID, "sunlight")
    );

    public static final class_5321<class_8110> BLOOD_POISONING_KEY = class_5321.method_29179(
        class_7924.field_42534, new class_2960(MOD_ID, "blood_poisoning")
    );

    public static final class_5321<class_8110> SILVER_DAMAGE_KEY = class_5321.method_29179(
        class_7924.field_42534, new class_2960(MOD_ID, "silver_damage")
    );

    public static class_1282 sunlight(class_3218 world) {
        class_6880<class_8110> entry = world.method_30349()
                .method_30530(class_7924.field_42534)
                .method_40264(SUNLIGHT_KEY)
                .orElseThrow(() -> new IllegalStateException("Sunlight DamageType not registered"));
        return new class_1282(entry);
    }

    public static class_1282 bloodpoisoning(class_3218 world) {
        class_6880<class_8110> entry = world.method_30349()
            .method_30530(class_7924.field_42534)
            .method_40264(BLOOD_POISONING_KEY)
            .orElseThrow(() -> new IllegalStateException("Blood poisoning DamageType not registered"));
        return new class_1282(entry);
    }

    public static class_1282 silverdamage(class_3218 world) {
        class_6880<class_8110> entry = world.method_30349()
            .method_30530(class_7924.field_42534)
            .method_40264(SILVER_DAMAGE_KEY)
            .orElseThrow(() -> new IllegalStateException("Silver damage DamageType not registered"));
        return new class_1282(entry);
    }
}
