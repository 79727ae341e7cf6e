/*
 * Mirrors VampireLordEntity_F: a class_1642 mob that spawns a periodic aura on the server and
 * dashes onto its target on a cooldown. It removes itself with particles when method_8530 holds,
 * and also with a sound when its block's fluid is in the water tag or method_5771 or method_5799
 * is true. Natural spawns need light at most 7 and a time of day from 13000 to 23000. It differs
 * only in its death sound and in keeping the inherited ambient-sound playback.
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

public class VampireLordEntity_M extends class_1642 {
    public VampireLordEntity_M(class_1299<? extends class_1642> type, class_1937 world) {
        super(type, world);
    }
    /**
     * Sets 180 for field_23716, 0.85 for field_23719, 8.0 for field_23721 and 80 for field_23717
     * on top of the method_26940 defaults.
     */
    public static class_5132.class_5133 createVampireAttributes() {
        return class_1642.method_26940()
                .method_26868(class_5134.field_23716, 180.0)
                .method_26868(class_5134.field_23719, 0.85)
                .method_26868(class_5134.field_23721, 8.0)
                .method_26868(class_5134.field_23717, 80.0); // Very aggressive range
    }
    /**
     * Kept only in memory, so the dash cooldown is lost when the entity is reloaded.
     */
    private long lastDashTime = 0L;
    private final boolean isVanishing = false;
    private final int vanishTicks = 0;

    @Override
    public void method_5773() {
        super.method_5773();
        // Runs every 10th field_6012 tick and only on the server, which the cast to class_3218
        // depends on.
        if (!this.method_37908().method_8608() && this.field_6012 % 10 == 0) {
            ((class_3218) this.method_37908()).method_14199(
                    class_2398.field_22247,
                    this.method_23317(), this.method_23318() + 1.0, this.method_23321(),
                    2, 0.2, 0.1, 0.2, 0.005
            );
        }

        // On each server tick where method_8530 reports true, this spawns 10 field_11251 particles
        // and calls method_31472. The remaining checks in this tick are not skipped.
        if (!this.method_37908().method_8608() && this.method_37908().method_8530()) {
            ((class_3218) this.method_37908()).method_14199(
                    class_2398.field_11251,
                    this.method_23317(), this.method_23318() + 1.0, this.method_23321(),
                    10, 0.3, 0.3, 0.3, 0.01
            );
            this.method_31472();
        }
        class_2338 pos = this.method_24515();
        class_2680 state = this.method_37908().method_8320(pos);
        // Fires when the block's fluid is in the water tag, when method_5771 holds, or when
        // method_5799 holds. The entity calls method_31472, plays field_15222 at pitch 0.8 and
        // spawns 12 particles.
        if (!this.method_37908().field_9236 && this.method_37908() instanceof class_3218 serverWorld) {
            if ((state != null && (state.method_26227().method_15767(class_3486.field_15517) || this.method_5771()))
                    || this.method_5799()) {
                this.method_31472();

                serverWorld.method_8396(
                        null,
                        this.method_24515(),
                        class_3417.field_15222,
                        class_3419.field_15251,
                        1.0F,
                        0.8F
                );
                serverWorld.method_14199(
                        class_2398.field_11251,
                        this.method_23317(), this.method_23318() + 0.5, this.method_23321(),
                        12, 0.2, 0.4, 0.2, 0.01
                );
            }
        }

        // The raw method_5858 value must be at most 50.0, and more than 60 ticks must have passed
        // since lastDashTime. With the last dash at 200, the next is possible at 261. The
        // particles appear at the position after the teleport.
        if (!this.method_37908().method_8608() && this.method_5968() != null) {
            class_1297 target = this.method_5968();
            double distance = this.method_5858(target);
            long now = this.method_37908().method_8510();

            if (distance <= 50.0 && now - lastDashTime > 60) { // ~3s cooldown
                this.method_20620(target.method_23317(), target.method_23318(), target.method_23321());

                lastDashTime = now;

                ((class_3218) this.method_37908()).method_14199(
                        class_2398.field_11214,
                        this.method_23317(), this.method_23318(), this.method_23321(),
                        20, 0.5, 0.5, 0.5, 0.1
                );
                this.method_37908().method_8396(
                        null,
                        this.method_24515(),
                        class_3417.field_14879,
                        class_3419.field_15251,
                        1.0F,
                        1.0F
                );
            }
        }
    }

    /**
     * For example, a time of day of 47000 gives 23000 modulo 24000 and is still accepted, because
     * both bounds are inclusive. The light level from method_22339 must also be 7 or less.
     */
    public static boolean canSpawn(class_1299<VampireLordEntity_M> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random) {
        long time = world.method_8410().method_8532() % 24000;
        return world.method_22339(pos) <= 7 && time >= 13000 && time <= 23000;
    }

    @Override
    protected class_3414 method_5994() {
        return class_3417.field_14782;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_14813;
    }

    // Death sound
    @Override
    protected class_3414 method_6002() {
        // The death sound is field_14599, where VampireLordEntity_F uses field_14911.
        return class_3417.field_14599;
    }

    @Override
    public boolean method_6121(class_1297 target) {
        // The attack reaches super only when method_5858 is at most 12.0 and method_6057 holds;
        // otherwise it returns false.
        double reachSquared = 12.0;
        double distance = this.method_5858(target);

        if (distance <= reachSquared && this.method_6057(target)) {
            return super.method_6121(target);
        } else {
            return false;
        }
    }
    @Override
    public boolean method_42150(class_1309 target) {
        // Uses the same threshold as method_6121 but without the visibility requirement.
        return this.method_5858(target) <= 12.0;
    }

}
