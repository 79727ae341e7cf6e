/*
 * Defines a consumable item that clears the vampire flag of a vampire player on the server and
 * passes a short message to method_7353 for anyone else. The constructor attaches class_4174
 * settings, and the overrides supply the tooltip, the finishing logic, a sound and a use action.
 */
package com.elvevex.vampires;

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

public class HolyWaterItem extends class_1792 {
    public HolyWaterItem(class_1792.class_1793 settings) {
        // The builder gets 3 and 0.3F plus two flag calls, so every instance shares these
        // settings.
        super(settings.method_19265(new class_4174.class_4175().method_19238(3).method_19237(0.3F).method_19240().method_19242()));
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43470("Purifies the soul of all evil, giving them a chance in their next life.").method_27692(class_124.field_1054));
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // Runs only for class_1657 users when field_9236 is false. All other users go straight to
        // the superclass result.
        if (user instanceof class_1657 player && !world.field_9236) {
            VampireStatusSaver status = ((VampireStatusAccess) player).getVampireStatus();
            if (status.isVampire()) {
                if (player instanceof class_3222 serverPlayer) {
                    // method_6012 and method_5768 run before setVampire(false), so both act while
                    // the status still reports a vampire.
                    serverPlayer.method_6012();
                    serverPlayer.method_5768();
                    status.setVampire(false);
                }
            } else {
                if (player instanceof class_3222 serverPlayer) {
                    player.method_7353(class_2561.method_43470("You feel a little better!"), true);
                }
            }
        }
        // The superclass result is returned for every user, so the stack is handled the same way
        // whether or not the status changed.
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
