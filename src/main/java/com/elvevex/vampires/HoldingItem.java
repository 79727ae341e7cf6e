/*
 * Tells whether a player holds one of five vampires items in either hand, comparing each stack's
 * item by identity with registry lookups by id.
 */
package com.elvevex.vampires;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

public class HoldingItem {
    private static final class_2960 SILVERINGOT = new class_2960("vampires", "silver_ingot");
    private static final class_2960 RAWSILVER = new class_2960("vampires", "raw_silver");

    /**
     * Looked up in the same registry as the other ids, so this matches only if an entry exists
     * there under vampires:silver_ore.
     */
    private static final class_2960 SILVERORE = new class_2960("vampires", "silver_ore");
    private static final class_2960 SILVERSWORD = new class_2960("vampires", "silver_sword");
    private static final class_2960 SILVERARROW = new class_2960("vampires", "silver_arrow");

    public static boolean isHoldingSilverItem(class_3222 player) {
        class_1799 main = player.method_6047();
        class_1799 off = player.method_6079();
        return isSilver(main) || isSilver(off);
    }

    private static boolean isSilver(class_1799 stack) {
        // All five lookups run again on every call and stop at the first equal item. Because the
        // main hand is tested first, a single call can make up to ten lookups.
        return stack.method_7909() == class_7923.field_41178.method_10223(SILVERINGOT) ||
                stack.method_7909() == class_7923.field_41178.method_10223(RAWSILVER) ||
                stack.method_7909() == class_7923.field_41178.method_10223(SILVERSWORD) ||
                stack.method_7909() == class_7923.field_41178.method_10223(SILVERARROW) ||
                stack.method_7909() == class_7923.field_41178.method_10223(SILVERORE)
                ;
    }
}
