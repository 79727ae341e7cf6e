/*
 * Sword that deals extra damage to vampires. Its stats are fixed in the constructor from
 * class_1834.field_8930, 3 and -2.4f, with default settings. After the normal hit handling, on the
 * server it checks whether the target's entity type text names one of four vampire kinds, or
 * whether a player target has vampire status. If either is true, it applies 4 extra damage from a
 * newly obtained damage source.
 */
package com.elvevex.vampires;

import java.util.List;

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

import org.jetbrains.annotations.Nullable;

public class SilverSwordItem extends class_1829 {

    public SilverSwordItem() {
        super(class_1834.field_8930, 3, -2.4f, new class_1792.class_1793());
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // The first line comes from a translation key and the second is literal text.
        tooltip.add(class_2561.method_43471("item.vampires.silverSword.tooltip").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43470("This item burns vampires!").method_27692(class_124.field_1061));
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {

        // super runs first and its result is what this method returns, so the extra damage never
        // changes the return value.
        boolean result = super.method_7873(stack, target, attacker);

        if (!attacker.method_37908().field_9236) {

            // Matches by substring of the type's toString, so any type whose text contains one of
            // these four strings counts.
            boolean isVampireEntity = target.method_5864().toString().contains("vampire_female")
                    || target.method_5864().toString().contains("vampire_male")
                    || target.method_5864().toString().contains("vampire_lord_female")
                    || target.method_5864().toString().contains("vampire_lord_male");

            boolean isVampirePlayer = false;
            if (target instanceof class_1657 playerTarget) {
                // Relies on every player target implementing VampireStatusAccess; otherwise this
                // cast throws ClassCastException.
                VampireStatusSaver status = ((VampireStatusAccess) playerTarget).getVampireStatus();
                isVampirePlayer = status.isVampire();
            }

            if (isVampireEntity || isVampirePlayer) {
                if (attacker.method_37908() instanceof class_3218 serverWorld) {

                    class_1282 damageSource = attacker.method_48923().method_48830();
                    // Reset to 0 immediately before the extra 4.0 damage is applied on top of the
                    // normal hit.
                    target.field_6008 = 0;
                    target.method_5643(damageSource, 4.0f);
                }
            }
        }

        return result;
    }
}
