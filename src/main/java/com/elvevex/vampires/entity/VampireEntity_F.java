/*
 * Defines a hostile mob built on class_1642 whose tick logic runs only on the server side. It
 * emits ambient particles every 10 ticks and removes itself, with effects, when method_8530 is
 * true or when water-tagged fluid, method_5771 or method_5799 applies; it also dashes horizontally
 * toward its target with a cooldown. canSpawn limits spawns to light level 7 or below during
 * day-time values 13000 to 23000. method_6121 and method_42150 both cap attacks at a squared
 * distance of 12. The tick does not return after method_31472, so later steps still run in that
 * same tick.
 */
package com.elvevex.vampires.entity;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1642;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3486;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

public class VampireEntity_F extends class_1642 {

    public VampireEntity_F(class_1299<? extends class_1642> type, class_1937 world) {
        super(type, world);
    }
    private final boolean isFemale = true;
    /**
     * Extends the builder from method_26940 with four overridden attribute values.
     */
    public static class_5132.class_5133 createVampireAttributes() {
        return class_1642.method_26940()
            .method_26868(class_5134.field_23716, 80.0D) // Tough vampire
            .method_26868(class_5134.field_23719, 0.45D)
            .method_26868(class_5134.field_23721, 5.0D) // Elegant daggers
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

        // Vanish in daylight
        if (!this.method_37908().method_8608() && this.method_37908().method_8530()) {
            ((class_3218) this.method_37908()).method_14199(
                class_2398.field_11251,
                this.method_23317(), this.method_23318() + 1.0, this.method_23321(),
                10, 0.3, 0.3, 0.3, 0.01
            );
            // Called after the particles are sent, which are placed at this entity's current
            // coordinates.
            this.method_31472();
        }
        class_2338 blockPos = this.method_24515();
        // Looked up on both sides, though only the server branch below reads it.
        class_2680 blockState = method_37908().method_8320(blockPos);
        // Vanish in water
        if(!method_37908().field_9236 && this.method_37908() instanceof class_3218 serverWorld) {

            // Precedence groups this as (blockState != null && (fluid-tag test || method_5771()))
            // || method_5799(), so method_5799 alone is enough even when blockState is null.
            if (blockState != null && (blockState.method_26227().method_15767(class_3486.field_15517) || this.method_5771()) || this.method_5799()) {
                // Removal is requested first; the sound and particles below are still placed at
                // this entity's block position and coordinates.
                this.method_31472();
                serverWorld.method_8396(
                    null,
                    this.method_24515(),
                    class_3417.field_15222,
                    class_3419.field_15251,
                    1.0F, // Volume
                    0.8F // Pitch
                );
                serverWorld.method_14199(
                    class_2398.field_11251,
                    this.method_23317(), this.method_23318() + 0.5, this.method_23321(),
                    12, 0.2, 0.4, 0.2, 0.01
                );
            }
        }
        //Everything below this comment is the "Dash Toward Player" Ability

        if (!this.method_37908().method_8608() && this.method_5968() != null) {

            class_1297 target = this.method_5968();

            // method_5858 gives a squared distance, so the 50.0 limit below is about 7.07 blocks.
            double distance = this.method_5858(target);

            long now = this.method_37908().method_8510();

            // The gap must exceed 60, so dashes are at least 61 method_8510 units apart. Because
            // lastDashTime starts at 0, no dash can happen before method_8510 passes 60.
            if (distance <= 50.0D && now - lastDashTime > 60) { // every 3s max
                double dx = target.method_23317() - this.method_23317();
                double dz = target.method_23321() - this.method_23321();
                // Only the horizontal offset counts, so a target directly above or below gives
                // length 0 and no dash.
                double length = Math.sqrt(dx * dx + dz * dz);

                if (length > 0) {
                    double speed = 0.75D; // How fast the dash is
                    // Normalising and then scaling keeps horizontal speed at 0.75 in any
                    // direction: an offset of (3, 4) has length 5 and gives velocity (0.45, 0,
                    // 0.6). Vertical velocity is set to 0.
                    this.method_18800(dx / length * speed, 0, dz / length * speed);
                    this.field_6037 = true;
                    // Updated only when a dash actually fires, so the zero-length case does not
                    // start the cooldown.
                    lastDashTime = now;

                    ((class_3218) this.method_37908()).method_14199(
                        class_2398.field_11204,
                        this.method_23317(), this.method_23318(), this.method_23321(),
                        10, 0.2, 0.2, 0.2, 0.02
                    );
                    this.method_37908().method_8396(
                        null, this.method_24515(),
                        class_3417.field_14879,
                        class_3419.field_15251,
                        1.0F, 1.2F
                    );
                }
            }
        }
    }

    public static boolean canSpawn(class_1299<VampireEntity_F> type, class_5425 world,
                                   class_3730 spawnReason, class_2338 pos, class_5819 random) {
        // Only spawn in dark areas at night
        long time = world.method_8410().method_8532() % 24000;
        // Day time is taken modulo 24000, so 37000 becomes 13000 and passes, while 47001 becomes
        // 23001 and fails. A negative day time stays negative under Java's % and also fails. Both
        // bounds are inclusive.
        return world.method_22339(pos) <= 7 &&
            time >= 13000 && time <= 23000;
    }
    @Override
    protected class_3414 method_5994() { return class_3417.field_14782; }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        // Returns the same sound for every damage source.
        return class_3417.field_14813;
    }

    @Override
    protected class_3414 method_6002() { return class_3417.field_14599; }
    @Override
    public boolean method_6121(class_1297 target) {
        // Custom range (e.g., 3.5 instead of vanilla ~2.0)
        double attackRangeSquared = 12.0;

        // Squared distance to avoid costly sqrt
        double distanceSq = this.method_5858(target);

        // A squared range of 12 is about 3.46 blocks. Beyond it, or when method_6057 fails, the
        // parent attack is skipped and false is returned.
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
        // Uses the same squared threshold as method_6121 but without the method_6057 check.
        return this.method_5858(entity) <= attackRangeSquared;
    }
}
