/*
 * Checks for sunlight harm. isExposedToSunlight is true only in the class_3218.field_25179
 * dimension, when method_8530 holds, when method_8311 passes for the block above the player's
 * position, and when method_8419 is false. isHoldingProtectionItem checks the main and off hand
 * for the item registered as vampires:uv_ring.
 */
package com.elvevex.vampires;

import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

public class ExposedToSunlight {
    private static final class_2960 PROTECTIVE_ITEM_ID = new class_2960("vampires", "uv_ring");

    public static boolean isExposedToSunlight(class_3222 player) {
        // The cast assumes the player's world is a class_3218.
        class_3218 world = (class_3218) player.method_37908();
        class_2338 pos = player.method_24515();

        if(!world.method_27983().equals(class_3218.field_25179)) return false;
        if(!world.method_8530()) return false;
        if(!world.method_8311(pos.method_10084())) return false;

        return !world.method_8419();
    }

    public static boolean isHoldingProtectionItem(class_3222 player) {
        class_1799 mainHand = player.method_6047();
        class_1799 offHand = player.method_6079();

        return isProtection(mainHand) || isProtection(offHand);
    }

    private static boolean isProtection(class_1799 stack) {
        // Compares by reference against the item that class_7923.field_41178 returns for
        // PROTECTIVE_ITEM_ID.
        return stack.method_7909() == class_7923.field_41178.method_10223(PROTECTIVE_ITEM_ID);
    }

}
