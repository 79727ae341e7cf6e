/*
 * A drinkable item that makes an existing vampire a lord, or raises a lord's strength or health
 * addition by one within the config caps. The logic runs only on the server and writes straight
 * into the player's VampireStatusSaver, which the effect handler later turns into effects and
 * modifiers. The same advancement trigger fires in both vampire outcomes. The base method is still
 * called last, so the stack is consumed in every branch.
 */
package com.elvevex.vampires;

import com.elvevex.vampires.DataGen.advancementTrigger;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_4174;

public class VampireLordBloodItem extends class_1792 {
    public VampireLordBloodItem(class_1792.class_1793 settings) {
        // Food settings: nutrition 2 and saturation modifier 0.3, plus two further builder flags.
        super(settings.method_19265(
                new class_4174.class_4175()
                        .method_19238(2)
                        .method_19237(0.3f)
                        .method_19240()
                        .method_19242()
        ));
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43470("Extremely powerful blood.").method_27692(class_124.field_1061));
        tooltip.add(class_2561.method_43470("Turns you into a vampire lord or increases a vampire's (RANDOM, LIMITS):").method_27692(class_124.field_1064));
        tooltip.add(class_2561.method_43470("+ STRENGTH").method_27692(class_124.field_1078));
        tooltip.add(class_2561.method_43470("+ HP").method_27692(class_124.field_1078));
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // field_9236 marks the client world, so stats change only on the server's copy of the
        // player.
        if (user instanceof class_1657 player && !world.field_9236) {
            VampireStatusSaver status = ((VampireStatusAccess) player).getVampireStatus();

            if (status.isLord() && status.isVampire()) {
                boolean increased = false;
                int strength = status.getStrength();
                int health = status.getHealthAddition();

                // A coin flip picks which stat is tried first, and the other is the fallback, so a
                // lord with one stat capped still gains in the other. Example with maxStrength 5,
                // maxHealth 10, strength 5 and health 3: if strength comes first, it fails the cap
                // check and health becomes 4.
                boolean tryStrengthFirst = Math.random() < 0.5;

                if (tryStrengthFirst) {
                    if (strength < ModConfigs.maxStrength) {
                        // Increase STRENGTH
                        status.setStrength(strength + 1);
                        player.method_7353(class_2561.method_43470("Your strength increases..."), true);
                        increased = true;
                        System.out.println("Vampire Lord Blood: Strength increased to " + (strength + 1));
                    } else if (health < ModConfigs.maxHealth) {
                        // If STRENGTH is already at the maximum — increase HEALTH instead
                        status.setHealthAddition(health + 1);
                        player.method_7353(class_2561.method_43470("You feel more alive..."), true);
                        increased = true;
                        System.out.println("Vampire Lord Blood: Health increased to " + (health + 1));
                    }
                } else {
                    if (health < ModConfigs.maxHealth) {
                        // Increase HEALTH
                        status.setHealthAddition(health + 1);
                        player.method_7353(class_2561.method_43470("You feel more alive..."), true);
                        increased = true;
                        System.out.println("Vampire Lord Blood: Health increased to " + (health + 1));
                    } else if (strength < ModConfigs.maxStrength) {
                        // If HEALTH is already at the maximum — increase STRENGTH instead
                        status.setStrength(strength + 1);
                        player.method_7353(class_2561.method_43470("Your strength increases..."), true);
                        increased = true;
                        System.out.println("Vampire Lord Blood: Strength increased to " + (strength + 1));
                    }
                }
                // The +1 steps never pass a cap, so this clamp only catches values that were
                // already above it, such as stats loaded from NBT before a cap was lowered.
                if (ModConfigs.fixOverflowingValues) {
                    if (status.getHealthAddition() > ModConfigs.maxHealth) {
                        status.setHealthAddition(ModConfigs.maxHealth);
                    }

                    if (status.getStrength() > ModConfigs.maxStrength) {
                        status.setStrength(ModConfigs.maxStrength);
                    }
                }

                // Reached only when both stats were already at or above their caps.
                if (!increased) {
                    player.method_7353(class_2561.method_43470("Nothing changed."), true);
                }
                if (player instanceof class_3222 serverPlayer) {
                    advancementTrigger.triggerVampireLordAdvancement(serverPlayer);
                }
            } else if (status.isVampire() && !status.isLord()) {
                status.setLord(true);
                if (player instanceof class_3222 serverPlayer) {
                    advancementTrigger.triggerVampireLordAdvancement(serverPlayer);
                }
            } else {
                // Also covers a player flagged as lord but not vampire, since both earlier
                // conditions require isVampire.
                player.method_7353(class_2561.method_43470("Vampire lord blood wasted."), true);
            }
        }
        return super.method_7861(stack, world, user);
    }

    @Override
    public class_3414 method_21830() {
        return class_3417.field_20613;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946;
    }
}
