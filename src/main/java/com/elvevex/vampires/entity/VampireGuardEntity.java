/*
 * Defines a class_1642-based mob whose server-side tick emits ambient particles every 10 ticks.
 * When its target is within a squared distance of 50, it jumps straight to the target's position
 * at most once per 61 method_8510 units. It has no daylight or water removal, canSpawn accepts
 * every position, and its three sound methods return null. method_5943 runs the parent setup, then
 * puts a fixed item in slot class_1304.field_6173 and passes 0.0f to method_5946 for that slot.
 */
package com.elvevex.vampires.entity;

import net.minecraft.class_1266;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

public class VampireGuardEntity extends class_1642 {

    public VampireGuardEntity(class_1299<? extends class_1642> type, class_1937 world) {
        super(type, world);
    }
    private final boolean isFemale = true;
    /**
     * Same builder shape as VampireEntity_F and VampireEntity_M, but with 120.0 and 8.0 in place
     * of 80.0 and 5.0.
     */
    public static class_5132.class_5133 createVampireAttributes() {
        return class_1642.method_26940()
            .method_26868(class_5134.field_23716, 120.0D) // Tough vampire
            .method_26868(class_5134.field_23719, 0.45D)
            .method_26868(class_5134.field_23721, 8.0D) // Elegant daggers
            .method_26868(class_5134.field_23717, 50.0D);
    }
    //Dash Toward Player Fields

    private long lastDashTime = 0;

    //Fade Out Fields
    private final boolean isVanishing = false;
    private final int vanishTicks = 0;

    @Override
    public void method_5773() {
        super.method_5773();

        // Ambient particles every 10 ticks
        if (!this.method_37908().method_8608() && this.field_6012 % 10 == 0) {
            // Only spawn particles on the server side, then let them sync to clients
            ((class_3218) this.method_37908()).method_14199(
                class_2398.field_22247,
                this.method_23317(), this.method_23318() + 1.0, this.method_23321(),
                2, 0.2, 0.1, 0.2, 0.005
            );
        }

        //Everything below this comment is the "Teleport To Target" Ability

        if (!this.method_37908().method_8608() && this.method_5968() != null) {

            class_1297 target = this.method_5968();

            // Squared distance; the 50.0 limit below is about 7.07 blocks.
            double distance = this.method_5858(target);

            long now = this.method_37908().method_8510();

            // Needs more than 60 method_8510 units since the last jump, and because lastDashTime
            // starts at 0, the first jump waits until method_8510 exceeds 60. The move copies the
            // target's x, y and z, so unlike the horizontal dash, a target above or below is still
            // reached.
            if (distance <= 50.0D && now - lastDashTime > 60) {
                // Instantly teleport to the target
                this.method_20620(target.method_23317(), target.method_23318(), target.method_23321());

                // Recorded after the move. The particles and sound below read this entity's
                // position again, so they appear at the destination.
                lastDashTime = now;

                // Spawn some cool effects
                ((class_3218) this.method_37908()).method_14199(
                    class_2398.field_11214,
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    20, 0.5, 0.5, 0.5, 0.1
                );

                this.method_37908().method_8396(
                    null, this.method_24515(),
                    class_3417.field_14879,
                    class_3419.field_15251,
                    1.0F, 1.0F
                );
            }
        }
    }

    public static boolean canSpawn(class_1299<VampireGuardEntity> type, class_5425 world,
                                   class_3730 spawnReason, class_2338 pos, class_5819 random) {
        // Accepts every world, spawn reason, position and random value.
        return true;
    }
    /**
     * This and the next two sound methods return null instead of a class_3417 constant.
     */
    @Override
    protected class_3414 method_5994() { return null; }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return null;
    }

    @Override
    protected class_3414 method_6002() { return null; }
    @Override
    public boolean method_6121(class_1297 target) {
        // Custom range (e.g., 3.5 instead of vanilla ~2.0)
        double attackRangeSquared = 12.0;

        // Squared distance to avoid costly sqrt
        double distanceSq = this.method_5858(target);

        // A squared range of 12 is about 3.46 blocks. The parent attack runs only when that range
        // and method_6057 both pass.
        if (distanceSq <= attackRangeSquared && this.method_6057(target)) {
            // Call original melee behavior
            return super.method_6121(target);
        }

        // Otherwise, do nothing (no attack)
        return false;
    }
    @Override
    public boolean method_42150(class_1309 entity) {
        // Ranged version - ensures target is "close enough" before an attack is tried
        double attackRangeSquared = 12.0;
        // Same squared threshold as method_6121, with no method_6057 check.
        return this.method_5858(entity) <= attackRangeSquared;
    }

    @Override
    public class_1315 method_5943(
        class_5425 world,
        class_1266 difficulty,
        class_3730 spawnReason,
        class_1315 entityData,
        class_2487 entityNbt
    ) {
        // The parent setup runs first, so the item set below replaces whatever it placed in slot
        // class_1304.field_6173; its returned data is handed back unchanged.
        class_1315 data = super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);

        // Equip the guard's held item, which never drops
        this.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8371));

        // Passes 0.0f to method_5946 for the same slot that was just filled.
        this.method_5946(class_1304.field_6173, 0.0f);

        return data;
    }
}
