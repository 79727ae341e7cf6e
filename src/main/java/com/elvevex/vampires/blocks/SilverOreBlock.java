/*
 * A block that hurts players whose VampireStatusAccess status reports isVampire. It only does so
 * when world.method_8608() is false. Breaking it then gives two class_1293 effects, while using or
 * touching it deals 1.0 of ModDamageTypes.silverdamage. When method_8608() is true, breaking only
 * spawns ten particles. Using it always returns class_1269.field_5812.
 */
package com.elvevex.vampires.blocks;

import com.elvevex.vampires.VampireStatusAccess;
import com.elvevex.vampires.VampireStatusSaver;
import com.elvevex.vampires.registry.ModDamageTypes;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2390;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.joml.Vector3f;

public class SilverOreBlock extends class_2248 {
    public SilverOreBlock(class_4970.class_2251 settings) {
        // Chains method_9629(2.0F, 6.0F) and method_29292 onto the caller's settings before
        // passing them up, so every SilverOreBlock gets both calls.
        super(settings.method_9629(2.0F, 6.0F).method_29292());
    }

    @Override
    public void method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        super.method_9576(world, pos, state, player);
        if (!world.method_8608()) {
            VampireStatusSaver status = ((VampireStatusAccess) player).getVampireStatus();
            if (status.isVampire()) {
                // Both effects are built with 200 and 1, and non-vampires receive neither.
                player.method_6092(new class_1293(class_1294.field_5911, 200, 1));
                player.method_6092(new class_1293(class_1294.field_5909, 200, 1));
            }
        } else {
            // Each of the ten positions offsets the block's coordinates by three separate
            // method_43058 draws, one per axis. Each particle gets the trailing values 0.0, 0.1,
            // 0.0.
            for (int i = 0; i < 10; i++) {
                class_243 particlePos = new class_243(
                        pos.method_10263() + world.field_9229.method_43058(),
                        pos.method_10264() + world.field_9229.method_43058(),
                        pos.method_10260() + world.field_9229.method_43058());
                world.method_8406(
                        new class_2390(new Vector3f(0.75f, 0.75f, 0.75f), 1.0f),
                        particlePos.field_1352, particlePos.field_1351, particlePos.field_1350, 0.0, 0.1, 0.0);
            }
        }
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (!world.method_8608()) {
            VampireStatusSaver status = ((VampireStatusAccess) player).getVampireStatus();
            // The instanceof pattern supplies the class_3218 that silverdamage needs; in any other
            // world type a vampire takes nothing.
            if (status.isVampire() && world instanceof class_3218 serverWorld) {
                player.method_5643(ModDamageTypes.silverdamage(serverWorld), 1.0f);
            }
        }
        return class_1269.field_5812;
    }

    @Override
    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
        // Only players are checked; any other entity goes straight to super, after the damage
        // step.
        if (entity instanceof class_1657 player && !world.method_8608()) {
            VampireStatusSaver status = ((VampireStatusAccess) player).getVampireStatus();
            if (status.isVampire() && world instanceof class_3218 serverWorld) {
                player.method_5643(ModDamageTypes.silverdamage(serverWorld), 1.0f);
            }
        }
        super.method_9591(world, pos, state, entity);
    }
}
