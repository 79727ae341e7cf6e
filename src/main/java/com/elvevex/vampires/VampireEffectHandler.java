/*
 * Keeps a vampire player's status effects and attribute modifiers in step with the stats in their
 * VampireStatusSaver, and is meant to be called over and over. Each helper first checks what the
 * player already has, so a repeat call changes nothing unless a stat moved or an effect is running
 * out. Attribute modifiers get UUIDs derived from fixed id strings, so each call finds and
 * replaces the same modifier.
 */
package com.elvevex.vampires;

import java.util.UUID;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

public class VampireEffectHandler {

    /**
     * Returns at once for non-vampires, so effects and modifiers already on the player are left as
     * they are.
     */
    public static void applyEffectsIfVampire(class_3222 player) {
        VampireStatusSaver status = ((VampireStatusAccess) player).getVampireStatus();
        if (!status.isVampire()) return;

        // --- Dynamic effects and attribute bonuses scaled by blood stats ---
        applyDynamicEffect(player, class_1294.field_5924,  ModConfigs.regenerationIncreasePerBlood * status.getRegeneration());
        // The constant 2.6f truncates to amplifier 2 in applyDynamicEffect.
        applyDynamicEffect(player, class_1294.field_5923,  2.6f);
        // Bonus equals per-blood rate times stat, e.g. a rate of 2.0 and a health addition of 3
        // give a modifier value of 6.0.
        applyAttribute(player, class_5134.field_23716, ModConfigs.healthIncreasePerBlood * status.getHealthAddition(), "vampire_health_boost");

        applyAttribute(player, class_5134.field_23721, ModConfigs.strengthIncreasePerBlood * status.getStrength(),    "vampire_strength");
        applyAttribute(player, class_5134.field_23719, ModConfigs.speedIncreasePerBlood * status.getSpeed(),       "vampire_speed");

        // --- Permanent effect ---
        player.method_6092(new class_1293(class_1294.field_5925, Integer.MAX_VALUE, 2, true, false, true));

        if (status.isLord()) {
            applyOrRefreshEffect(player, class_1294.field_5907, 1);
        }
    }

    /**
     * Truncates toward zero and clamps negatives to 0, so 0.5 * 3 = 1.5 becomes amplifier 1, and a
     * stat of 0 still applies the effect at amplifier 0.
     */
    private static void applyDynamicEffect(class_3222 player, class_1291 effect, float statValue) {
        int amplifier = Math.max(0, (int) statValue);
        if (amplifier >= 0) applyOrRefreshEffect(player, effect, amplifier);
    }

    private static void applyOrRefreshEffect(class_3222 player, class_1291 effect, int newAmplifier) {
        VampireStatusSaver status = ((VampireStatusAccess) player).getVampireStatus();

        // Special case: refresh health boost effect if addition value changed
        if (effect == class_1294.field_5914) { // class_1294.HEALTH_BOOST
            int currentStat = status.getHealthAddition();
            int lastApplied = status.getLastAppliedHealthAddition();
            class_1293 current = player.method_6112(effect);

            // Refresh only if values changed or effect missing
            if (currentStat != lastApplied || current == null) {
                player.method_6016(class_1294.field_5914); // Remove existing
                player.method_6092(new class_1293(class_1294.field_5914, Integer.MAX_VALUE, newAmplifier, true, false, true));
                status.setLastAppliedHealthAddition(currentStat);
            }
            return;
        }

        // General case: avoid reapplying unless outdated or expired
        class_1293 current = player.method_6112(effect);
        // A 100-tick effect checked every 20 ticks is seen at 80, 60 and 40 ticks left, so it is
        // renewed at 40 before it runs out; a changed amplifier replaces it at once.
        boolean shouldUpdate = current == null ||
                current.method_5578() != newAmplifier ||
                current.method_5584() <= 40; // refresh if nearly expired

        if (shouldUpdate) {
            player.method_6092(new class_1293(effect, 100, newAmplifier, true, false, true));
        }
    }

    /**
     * Keeps at most one modifier per id. If the player has no instance of the attribute, nothing
     * happens.
     */
    private static void applyAttribute(class_3222 player, class_1320 attribute, double value, String id) {
        class_1324 instance = player.method_5996(attribute);
        if (instance == null) return;

        UUID uuid = UUID.nameUUIDFromBytes(id.getBytes());
        class_1322 current = instance.method_6199(uuid);

        // Prevent redundant reapplication
        if (current != null) {
            // Uses exact double equality, so any change of rate or stat swaps the modifier, and a
            // value of 0 still leaves a zero modifier in place.
            if (current.method_6186() == value) return; // already correct value
            instance.method_6200(uuid); // remove outdated modifier
        }

        class_1322 modifier = new class_1322(uuid, id, value, class_1322.class_1323.field_6328);
        instance.method_26837(modifier);
    }

    /**
     * Derives the UUID the same way as applyAttribute, so the same id removes the modifier that
     * method added.
     */
    private static void removeAttributeModifier(class_3222 player, class_1320 attribute, String id) {
        class_1324 instance = player.method_5996(attribute);
        if (instance != null) {
            UUID uuid = UUID.nameUUIDFromBytes(id.getBytes());
            instance.method_6200(uuid);
        }
    }
}
