/*
 * Defines an arrow-type entity that, on hitting a target, checks whether the target counts as a
 * vampire and, if so, adds an extra effect and makes a second method_5643 call with 16.0f. On each
 * tick it turns its rotation to follow its velocity while field_7588 is false. Where field_9236 is
 * true it spawns coloured particles; elsewhere it removes itself once field_7588 holds and
 * field_7576 reaches 600. The particle colour is read from the tracked COLOR value that
 * method_5693 seeds, and animation comes from a single GeckoLib controller that loops "idle".
 */
package com.elvevex.vampires.entity;

import com.elvevex.vampires.ModEntities;
import com.elvevex.vampires.ModItems;
import com.elvevex.vampires.VampireStatusAccess;
import com.elvevex.vampires.VampireStatusSaver;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3222;
import net.minecraft.class_3532;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class SilverArrowEntity extends class_1665 implements GeoEntity {

    /**
     * One GeckoLib cache bound to this entity. It is built at construction and returned unchanged
     * by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);

    /**
     * Tracked integer key, registered against class_1667.class. getColor reads it, and
     * spawnParticles splits its value into red, green and blue channels.
     */
    private static final class_2940<Integer> COLOR = class_2945.method_12791(
        class_1667.class,
        class_2943.field_13327
    );

    public int getColor() {
        return this.field_6011.method_12789(COLOR);
    }

    /**
     * The entityType argument is not used; every instance is created with
     * ModEntities.SILVER_ARROW.
     */
    public SilverArrowEntity(class_1299<? extends SilverArrowEntity> entityType, class_1937 world) {
        super(ModEntities.SILVER_ARROW, world);
    }

    /**
     * Passes owner and world to the parent in the parent's own argument order, again with
     * ModEntities.SILVER_ARROW.
     */
    public SilverArrowEntity(class_1937 world, class_1309 owner) {
        super(ModEntities.SILVER_ARROW, owner, world);
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // Seeds COLOR with a packed 0xRRGGBB value, so getColor has a registered entry to read
        // from the first tick.
        this.field_6011.method_12784(COLOR, 0xC0C0C0); // silver trail and sparkles
    }

    /////////Silver Arrow Stuff////////

    @Override
    protected class_1799 method_7445() {
        // Builds a new stack on each call, so callers never share one instance.
        return new class_1799(ModItems.Silver_Arrow);
    }

    @Override
    protected void method_7450(class_1309 target) {
        // The parent's hit handling runs first; everything below only adds to it and cannot undo
        // it.
        super.method_7450(target); // Keep original behavior

        // VAMPIRE CHECK: Check for Player (modded check) or Mob (modded check)
        boolean isVampire = false;

        // Check if the Entity is a server player and their vampire status says they are a Vampire.
        if (target instanceof class_3222 serverPlayer) {
            // The cast assumes class_3222 implements VampireStatusAccess. A null status is treated
            // as not a vampire.
            VampireStatusSaver status = ((VampireStatusAccess) serverPlayer).getVampireStatus();

            if (status != null && status.isVampire()) {
                isVampire = true;
            }
        }

        // Check if the Entity is one of the mod's vampire mobs
        if (target instanceof VampireEntity_F ||
            target instanceof VampireEntity_M ||
            target instanceof VampireLordEntity_F ||
            target instanceof VampireLordEntity_M ||
            target instanceof VampireQueenEntity ||
            target instanceof VampireKingEntity ||
            target instanceof VampireGuardEntity) {

            // Either check alone is enough, so players and the seven listed mob types go through
            // the same branch below.
            isVampire = true;
        }

        // Apply effect if any check succeeded
        if (isVampire) {
            target.method_6092(new class_1293(class_1294.field_5911, 200, 1));
            // Zeroed right before the call below, so that call sees 0 in field_6008 rather than
            // whatever the parent hit left there.
            target.field_6008 = 0;
            target.method_5643(method_48923().method_48829(), 16.0f);
        }
    }


    @Override
    public void method_5773() {
        super.method_5773();

        // Handle in-flight rotation
        class_243 velocity = this.method_18798();

        // Rotation is only recomputed while field_7588 is false, so an arrow with field_7588 set
        // keeps its last angles.
        if (!this.field_7588) {
            // Both angles are method_15349 results scaled by 180/π, so a result of π becomes 180.
            // Yaw uses the x and z velocity; pitch uses y against the horizontal speed and is
            // negated.
            double horizontalSpeed = velocity.method_37267();
            // Align arrow visual to movement
            this.method_36456((float) (class_3532.method_15349(velocity.field_1352, velocity.field_1350) * 180.0 / (float) Math.PI));
            this.method_36457((float) (-class_3532.method_15349(velocity.field_1351, horizontalSpeed) * 180.0 / (float) Math.PI));

            // Copies the angles just set into field_5982 and field_6004, so both pairs hold the
            // same values this tick.
            this.field_5982 = this.method_36454();
            this.field_6004 = this.method_36455();
        }

        // Particles on client side
        if (this.method_37908().field_9236) {
            // With field_7588 set, one particle spawns whenever field_7576 is a multiple of 5 (0,
            // 5, 10, ...). Otherwise two spawn on every tick.
            if (this.field_7588) {
                // Stuck in ground - occasional sparkles
                if (this.field_7576 % 5 == 0) {
                    spawnParticles(1);
                }
            } else {
                // Flying - trail particles
                spawnParticles(2);
            }
        } else {
            // Despawn after 30 seconds if stuck in ground
            if (this.field_7588 && this.field_7576 >= 600) {
                // Sends byte 0 for this entity to the world before removing it.
                this.method_37908().method_8421(this, (byte)0);
                this.method_31472();
            }
        }
    }
    /**
     * Returns without spawning anything when COLOR is -1 or amount is 0 or negative. With the
     * seeded default, the -1 case only happens if something sets COLOR to it.
     */
    private void spawnParticles(int amount) {
        int color = this.getColor(); // Get the dynamic color

        // If there's no color value, don't spawn particles
        if (color == -1 || amount <= 0) return;

        // Unpacks the default 0xC0C0C0: each channel is 0xC0 = 192, which gives 192 / 255 ≈ 0.753
        // for red, green and blue alike.
        double red = ((color >> 16) & 255) / 255.0;   // Extract Red
        double green = ((color >> 8) & 255) / 255.0;   // Extract Green
        double blue = (color & 255) / 255.0;    // Extract Blue

        // Spawn particles
        for (int i = 0; i < amount; i++) {
            // The three colour fractions fill the slots after the position. Each particle goes at
            // method_23322(0.5), method_23319() and method_23325(0.5).
            this.method_37908().method_8406(
                class_2398.field_11226,
                this.method_23322(0.5),
                this.method_23319(),
                this.method_23325(0.5),
                red, green, blue);
        }
    }

    //////// Geckolib Code///////
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Registers one controller named "controller" with a transition length of 0, which asks
        // predicate on each update.
        controllers.add(new AnimationController(this,"controller",0,this::predicate));
    }
    private PlayState predicate(AnimationState<GeoAnimatable> geoAnimatableAnimationState) {
        // Always requests the looping "idle" animation and keeps playing, whatever the state
        // holds.
        geoAnimatableAnimationState.getController().setAnimation(RawAnimation.begin().then("idle", Animation.LoopType.LOOP));

        return PlayState.CONTINUE;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
