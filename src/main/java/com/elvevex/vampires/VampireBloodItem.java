/*
 * Drinkable item that turns a non-vampire player into a vampire or, for a player who already is
 * one, raises one of two stored stats by one. The work happens on the server in method_7861, which
 * reads and writes the player's VampireStatusSaver through a cast to VampireStatusAccess; the caps
 * come from ModConfigs. Both paths fire triggerVampireAdvancement for class_3222 players, and
 * conversion also deals 6 blood-poisoning damage. The super call at the end runs in every case,
 * including on the other side and for users that are not players.
 */
package com.elvevex.vampires;

import com.elvevex.vampires.DataGen.advancementTrigger;
import com.elvevex.vampires.registry.ModDamageTypes;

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
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_4174;

public class VampireBloodItem extends class_1792 {
    public VampireBloodItem(class_1792.class_1793 settings) {
        // Attaches a class_4174 built from 1, 0.3f and two flag calls to the settings before they
        // reach super.
        super(settings.method_19265(new class_4174.class_4175()
                .method_19238(1)
                .method_19237(0.3f)
                .method_19240()
                .method_19242()));
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43470("Powerful blood.").method_27692(class_124.field_1061));
        tooltip.add(class_2561.method_43470("Turns you into a vampire or increases a vampire's (RANDOM):").method_27692(class_124.field_1079));
        tooltip.add(class_2561.method_43470("+ SPEED").method_27692(class_124.field_1078));
        tooltip.add(class_2561.method_43470("+ REGENERATION").method_27692(class_124.field_1078));
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        if (user instanceof class_1657 player) {
            // Status changes happen only when field_9236 is false. Otherwise only the super call
            // below runs.
            if (!world.field_9236) {
                VampireStatusSaver status = ((VampireStatusAccess) player).getVampireStatus();
                if (status.isVampire()) {
                    boolean increased = false;

                    int regen = status.getRegeneration();
                    int speed = status.getSpeed();
                    // A 50% roll picks which stat is tried first, and the other stat is tried only
                    // if the first is at its cap, so one drink raises at most one stat. Example:
                    // with regeneration already at maxRegeneration 3 and speed 1 of maxSpeed 3, a
                    // true roll skips regeneration and sets speed to 2.
                    boolean roll = Math.random() < 0.5;

                    if (roll) {
                        // Try regeneration first
                        if (regen < ModConfigs.maxRegeneration) {
                            int newRegen = status.getRegeneration() + 1;
                            status.setRegeneration(newRegen);
                            player.method_7353(class_2561.method_43470("You feel your regeneration increase..."), true);
                            // Every increase is also printed to standard output.
                            System.out.println("Vampire Blood: Regeneration increased to " + newRegen);
                            increased = true;
                        } else if (speed < ModConfigs.maxSpeed) {
                            int newSpeed = status.getSpeed() + 1;
                            status.setSpeed(newSpeed);
                            player.method_7353(class_2561.method_43470("You feel your speed intensify..."), true);
                            System.out.println("Vampire Blood: Speed increased to " + newSpeed);
                            increased = true;
                        }
                    } else {
                        // Try speed first
                        if (speed < ModConfigs.maxSpeed) {
                            int newSpeed = status.getSpeed() + 1;
                            status.setSpeed(newSpeed);
                            player.method_7353(class_2561.method_43470("You feel your speed intensify..."), true);
                            System.out.println("Vampire Blood: Speed increased to " + newSpeed);
                            increased = true;
                        } else if (regen < ModConfigs.maxRegeneration) {
                            int newRegen = status.getRegeneration() + 1;
                            status.setRegeneration(newRegen);
                            player.method_7353(class_2561.method_43470("You feel your regeneration increase..."), true);
                            System.out.println("Vampire Blood: Regeneration increased to " + newRegen);
                            increased = true;
                        }
                    }

                    // Optional max correction
                    if (ModConfigs.fixOverflowingValues) {
                        if (status.getRegeneration() > ModConfigs.maxRegeneration) {
                            status.setRegeneration(ModConfigs.maxRegeneration);
                        }
                        if (status.getSpeed() > ModConfigs.maxSpeed) {
                            status.setSpeed(ModConfigs.maxSpeed);
                        }
                    }

                    // Reached when both stats are at or above their caps. Clamping by the step
                    // above does not count as an increase.
                    if (!increased) {
                        player.method_7353(class_2561.method_43470("Nothing changed."), true);
                    }

                    // Advancement check

                    if (player instanceof class_3222 serverPlayer) {
                            advancementTrigger.triggerVampireAdvancement(serverPlayer);
                    }

                } else {
                    // The flag is set first. A player that is not a class_3222 is converted
                    // without the advancement or the 6.0 damage.
                    status.setVampire(true);
                    if (player instanceof class_3222 serverPlayer) {
                        advancementTrigger.triggerVampireAdvancement(serverPlayer);

                        class_3218 serverWorld = serverPlayer.method_51469();
                        serverPlayer.method_5643(ModDamageTypes.bloodpoisoning(serverWorld), 6.0f);
                    }
                }
            }

        }

        // Reached on both sides and for any user, so the inherited consume handling always applies
        // and its result is returned.
        return super.method_7861(stack, world, user);
    }

    @Override
    public class_3414 method_21830() {
        return class_3417.field_20613;
    }

    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946;
    }
}
