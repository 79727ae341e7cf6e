/*
 * Pushes a player horizontally along their look direction, with particles and a sound, then blocks
 * further dashes for that player until a cooldown runs out. dashForward applies the push and sets
 * the cooldown to 60. tick lowers every stored cooldown by one, so its caller must run it once per
 * tick for 60 to mean 60 ticks. The map holds player keys weakly, so its entries do not keep a
 * player object alive.
 */
package com.elvevex.vampires;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1657;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class PlayerDashHelper {

    private static final int COOLDOWN_TICKS = 60;
    private static final double DASH_SPEED = 1;

    private static final Map<class_1657, Integer> cooldowns = new WeakHashMap<>();

    public static void tick() {
        // Values stop at 0 instead of going negative. Entries are never removed here.
        cooldowns.replaceAll((player, ticks) -> ticks > 0 ? ticks - 1 : 0);
    }

    public static void dashForward(class_1657 player) {
        // Returns early when method_8608 is true. The cast to class_3218 further down depends on
        // this check.
        if (player.method_37908().method_8608()) return;
        if (cooldowns.getOrDefault(player, 0) > 0) return;

        class_243 look = player.method_5828(1.0F);
        // The look vector is scaled to length DASH_SPEED and its y part is dropped, so pitching up
        // or down shortens the push. At 60 degrees of pitch, the horizontal push is about 0.5.
        class_243 dash = look.method_1029().method_1021(DASH_SPEED);

        player.method_5762(dash.field_1352, 0.0, dash.field_1350);
        player.field_6037 = true;

        class_3218 serverWorld = (class_3218) player.method_37908();

        // particle burst
        serverWorld.method_14199(
                class_2398.field_11204,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                10,
                0.2, 0.2, 0.2,
                0.02
        );

        // dash sound
        serverWorld.method_8396(
                null,
                player.method_24515(),
                class_3417.field_14879,
                class_3419.field_15248,
                1.0f,
                1.2f
        );

        // Set only after a dash actually happens, so attempts blocked by the checks above do not
        // restart the cooldown.
        cooldowns.put(player, COOLDOWN_TICKS);
    }
}
