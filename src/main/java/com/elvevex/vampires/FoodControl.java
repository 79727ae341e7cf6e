/*
 * Restricts what vampire players can use, and lets them drink blood from certain entities, through
 * two Fabric event callbacks that initialize registers. Both callbacks read the player's vampire
 * flag through VampireStatusAccess, so every player reaching them must implement that interface.
 * The item callback tests the held stack against FOOD_WHITELIST. initialize fills that set from
 * the item registry before it registers the callbacks. The entity callback tests the target's type
 * against the fixed ENTITY_FEED_WHITELIST and then, on the server side, either fills a bottle or
 * feeds directly.
 */
package com.elvevex.vampires;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2398;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

public class FoodControl {

    /**
     * This set is mutable and initialize rebuilds it. It holds whatever the registry lookups
     * return at that moment, so initialize must run after the vampires items with these ids are
     * registered.
     */
    private static final Set<class_1792> FOOD_WHITELIST = new HashSet<>();

    /**
     * Holds 13 types, which isValidFeedTarget matches exactly. field_6097 is also the type that
     * the player-target check below compares against.
     */
    private static final Set<class_1299<?>> ENTITY_FEED_WHITELIST = Set.of(
            class_1299.field_6085,
            class_1299.field_6115,
            class_1299.field_6077,
            class_1299.field_6093,
            class_1299.field_6132,
            class_1299.field_6139,
            class_1299.field_6057,
            class_1299.field_28315,
            class_1299.field_6097,
            class_1299.field_6104,
            class_1299.field_6067,
            class_1299.field_6087,
            class_1299.field_40116
    );

    public static void initialize() {
        // Clear and rebuild the whitelist
        FOOD_WHITELIST.clear();
        FOOD_WHITELIST.add(class_1802.field_8463);
        FOOD_WHITELIST.add(class_7923.field_41178.method_10223(new class_2960("vampires", "bottle_of_blood")));
        FOOD_WHITELIST.add(class_7923.field_41178.method_10223(new class_2960("vampires", "vampire_blood")));
        FOOD_WHITELIST.add(class_7923.field_41178.method_10223(new class_2960("vampires", "vampire_lord_blood")));
        FOOD_WHITELIST.add(class_7923.field_41178.method_10223(new class_2960("vampires", "holy_water")));
        FOOD_WHITELIST.add(class_7923.field_41178.method_10223(new class_2960("vampires", "darkness_reset")));

        // Vampires can't eat food that isn't whitelisted
        UseItemCallback.EVENT.register((player, world, hand) -> {
            VampireStatusSaver status = ((VampireStatusAccess) player).getVampireStatus();
            if (!status.isVampire()) {
                return class_1271.method_22430(player.method_5998(hand));
            }

            class_1799 stack = player.method_5998(hand);
            // Only stacks for which method_19267 is true are blocked, and only when their item is
            // missing from the whitelist. A vampire holding holy_water or field_8463 gets the same
            // method_22430 result as a non-vampire.
            if (stack.method_19267() && !FOOD_WHITELIST.contains(stack.method_7909())) {
                return class_1271.method_22431(stack);
            }

            return class_1271.method_22430(stack);
        });

        // Vampires feeding on entities while sneaking
        UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            VampireStatusSaver status = ((VampireStatusAccess) player).getVampireStatus();

            // All three conditions must hold. Any other interaction, such as a non-sneaking
            // vampire or an unlisted type, falls through to field_5811 at the end.
            if (status.isVampire() && player.method_5715() && isValidFeedTarget(entity)) {
                // Players who are vampires or wear a helmet and chestplate can't be fed on
                if (entity.method_5864() == class_1299.field_6097 && entity instanceof class_1657 targetPlayer) {
                    VampireStatusSaver statusEntity = ((VampireStatusAccess) targetPlayer).getVampireStatus();
                    boolean isVampireEntity = statusEntity.isVampire();
                    boolean hasHelmet = !targetPlayer.method_6118(class_1304.field_6169).method_7960();
                    boolean hasChestplate = !targetPlayer.method_6118(class_1304.field_6174).method_7960();

                    // Either a vampire target or one with both slots filled refuses the feed with
                    // field_5814. A target wearing only a helmet is still fed on.
                    if (isVampireEntity || (hasHelmet && hasChestplate)) {
                        return class_1269.field_5814;
                    }
                }

                // A disguised vampire can't feed
                if (player instanceof class_3222 serverPlayer) {
                    if (BatToggleHandler.isDisguised(serverPlayer)) {
                        return class_1269.field_5812;
                    }
                }

                // Item changes, damage, particles and sound run only when field_9236 is false,
                // which is where the class_3218 cast below is made.
                if (!world.field_9236) {
                    if (entity instanceof class_1309 livingEntity) {
                        boolean converted = false;

                        // === Convert Bottle to Bottle of Blood ===
                        class_1799 mainHandItem = player.method_6047();
                        if (mainHandItem.method_7909() == class_1802.field_8469 && mainHandItem.method_7947() >= 1) {
                            // The empty bottle is removed before the new stack is placed. If
                            // neither method_7394 nor method_7328 yields the bottle of blood,
                            // converted stays false and the plain feed below runs too.
                            mainHandItem.method_7934(1);
                            class_1799 bloodBottle = new class_1799(ModItems.Bottle_of_Blood, 1);
                            if (player.method_31548().method_7394(bloodBottle) || player.method_7328(bloodBottle, false) != null) {
                                player.method_7350();
                                // Filling a bottle deals 8.0F to the target, four times the 2.0F
                                // of a plain feed. It skips the method_7344 gain, the particles
                                // and the sound.
                                livingEntity.method_5643(player.method_48923().method_48802(player), 8.0F);
                                converted = true;
                            }
                        }

                        // === Feed Entity ===
                        if (!converted) {
                            player.method_7344().method_7585(1, 0.3F);
                            player.method_7350();
                            // The 10 particles below are spread by 0.3, 0.4 and 0.3 around a point
                            // one unit above the target's method_23318 value.
                            livingEntity.method_5643(player.method_48923().method_48802(player), 2.0F);

                            ((class_3218) world).method_14199(
                                    class_2398.field_11209,
                                entity.method_23317(), entity.method_23318() + 1.0, entity.method_23321(),
                                    10,
                                    0.3, 0.4, 0.3,
                                    0.01
                            );

                            world.method_8396(null, entity.method_24515(),
                                    class_3417.field_20613,
                                    class_3419.field_15248,
                                    1.0F, 1.0F
                            );
                        }

                        return class_1269.field_5812;
                    }
                }

                // Non-class_1309 targets and client-side calls also return field_5812. Only the
                // refused player target answers differently inside this block.
                return class_1269.field_5812;
            }

            return class_1269.field_5811;
        });
    }

    /**
     * Compares the exact method_5864 type, so any type not in the set is rejected.
     */
    private static boolean isValidFeedTarget(class_1297 entity) {
        return ENTITY_FEED_WHITELIST.contains(entity.method_5864());
    }
}
