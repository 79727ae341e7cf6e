/*
 * Registers four player-interaction callbacks that block a player in bat form from attacking
 * blocks, using items, using blocks and attacking entities. Each callback checks
 * BatToggleHandler.isDisguised only for class_3222 players. It returns field_5814 or method_22431
 * to stop the action and a pass result otherwise, so normal behavior continues. Each call to
 * register adds another full set of listeners.
 */
package com.elvevex.vampires;

import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_3222;

public class DisguiseEvents {
    public static void register() {
        AttackBlockCallback.EVENT.register((player, world, hand, pos, direction) -> {
            // For player objects that are not class_3222, the callback passes without checking
            // disguise.
            if (player instanceof class_3222 serverPlayer) {
                if (BatToggleHandler.isDisguised(serverPlayer)) {
                    // Cancel block breaking
                    return class_1269.field_5814;
                }
            }
            return class_1269.field_5811; // Pass through for normal behavior
        });

        // Right-click / use item
        UseItemCallback.EVENT.register((player, world, hand) -> {
            if (player instanceof class_3222 serverPlayer) {
                if (BatToggleHandler.isDisguised(serverPlayer)) {
                    // Cancel item use
                    return class_1271.method_22431(player.method_5998(hand));
                }
            }
            // Both results carry the stack held in the given hand, taken from method_5998.
            return class_1271.method_22430(player.method_5998(hand)); // Pass through
        });

        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            if (player instanceof class_3222 serverPlayer) {
                if (BatToggleHandler.isDisguised(serverPlayer)) {
                    // Cancel block use (e.g., crafting tables, chests)
                    return class_1269.field_5814;
                }
            }
            return class_1269.field_5811; // Pass through
        });

        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // The target entity is not checked, so attacks on any entity type are blocked.
            if (player instanceof class_3222 serverPlayer) {
                if (BatToggleHandler.isDisguised(serverPlayer)) {
                    // Cancel attacking entities (player, mobs, etc.)
                    return class_1269.field_5814;
                }
            }
            return class_1269.field_5811; // Pass through
        });
    }
}
