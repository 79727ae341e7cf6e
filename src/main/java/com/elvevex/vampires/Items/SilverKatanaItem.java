/*
 * A GeckoLib-animated class_1829 that adds a bonus hit against vampires. method_7873 runs the
 * parent's hit first. Then, when field_9236 is false, it deals 6.0f more to entities whose type
 * string matches a vampire name, and to players whose VampireStatusSaver marks them as vampires.
 * Rendering comes from a static holder that createRenderer reads, and a single animation
 * controller always loops the idle clip.
 */
package com.elvevex.vampires.Items;

import com.elvevex.vampires.VampireStatusAccess;
import com.elvevex.vampires.VampireStatusSaver;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.class_124;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3218;

import org.apache.commons.lang3.mutable.MutableObject;
import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.SingletonGeoAnimatable;
import software.bernie.geckolib.animatable.client.RenderProvider;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class SilverKatanaItem extends class_1829 implements GeoItem {
    /**
     * A SingletonAnimatableInstanceCache, so there is one cache for the item rather than one per
     * stack. getAnimatableInstanceCache returns it.
     */
    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);

    /**
     * Static, so it is shared by every instance. createRenderer passes along whatever it holds,
     * which is null until a provider is stored in it, so it must be filled before rendering is set
     * up.
     */
    public static final MutableObject<RenderProvider> renderProviderHolder = new MutableObject<>();

    /**
     * Created once during field initialisation, before the constructor body runs, and returned
     * unchanged by getRenderProvider.
     */
    private final Supplier<Object> renderProvider = GeoItem.makeRenderer(this);

    public SilverKatanaItem() {
        super(
            class_1834.field_8930,
            3,
            -2.4f,
            new class_1792.class_1793()
        );
        // This runs after super and the field initialisers, so the cache and render supplier
        // already exist when the item is registered.
        SingletonGeoAnimatable.registerSyncedAnimatable(this);
    }
    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("item.vampires.silverKatana.tooltip").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43470("This item burns vampires!").method_27692(class_124.field_1061));
    }
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // The parent's result is kept and returned as is, so the extra damage below never changes
        // what this method reports.
        boolean result = super.method_7873(stack, target, attacker);

        if (!attacker.method_37908 ().field_9236) {
            // Matching is by substring on the type's string form. The lord checks are needed
            // because "vampire_lord_male" does not contain "vampire_male": the text after
            // "vampire_" is "lord_male". Any other type whose string contains one of the four
            // pieces also matches.
            boolean isVampireEntity = target.method_5864 ().toString ().contains ("vampire_female") ||
                    target.method_5864 ().toString ().contains ("vampire_male") ||
                    target.method_5864 ().toString ().contains ("vampire_lord_female") ||
                    target.method_5864 ().toString ().contains ("vampire_lord_male");
            boolean isVampirePlayer = false;
            // Only a class_1657 target is checked through VampireStatusSaver. Any other entity
            // relies on the type-string test alone.
            if (target instanceof class_1657 playerTarget) {
                VampireStatusSaver status = ((VampireStatusAccess)playerTarget).getVampireStatus ();
                isVampirePlayer = status.isVampire ();
            }

            if (isVampireEntity || isVampirePlayer) {
                if (attacker.method_37908 () instanceof class_3218 world) {
                    class_1282 damageSource = attacker.method_48923 ().method_48830 ();
                    // field_6008 is set to 0 after the parent's hit and just before method_5643,
                    // so the second call sees 0 there whatever the first hit left in it.
                    target.field_6008 = 0;
                    // The 6.0f comes on top of the normal hit, using the damage source from the
                    // attacker's method_48923().method_48830().
                    target.method_5643 (damageSource, 6.0f);
                }
            }
        }

        return result;
    }
    @Override
    public void createRenderer(Consumer<Object> consumer) {
        consumer.accept(renderProviderHolder.getValue());
    }

    @Override
    public Supplier<Object> getRenderProvider() {
        return this.renderProvider;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {controllers.add(new AnimationController<>(this, "controller", 0, this::predicate));}

    private PlayState predicate(AnimationState<GeoAnimatable> geoAnimatableAnimationState) {
        // The same looping "idle" clip is set on every call and CONTINUE is returned, so no other
        // animation is ever chosen.
        geoAnimatableAnimationState.getController ().setAnimation (RawAnimation.begin().then("idle", Animation.LoopType.LOOP));

        return PlayState.CONTINUE;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
