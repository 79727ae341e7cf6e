/*
 * Grants the two vampire advancements to a server player by looking each one up by id on the
 * player's server and awarding its named criterion. Both methods follow the same steps, and each
 * returns without doing anything when the player has no server or the advancement id is not
 * loaded.
 */
package com.elvevex.vampires.DataGen;

import net.minecraft.class_161;
import net.minecraft.class_167;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class advancementTrigger {
    public static void triggerVampireAdvancement(class_3222 player) {
        MinecraftServer server = player.method_5682();
        if (server == null) return;

        class_2960 advId = new class_2960("vampires", "vampire_advancement");
        class_161 advancement = server.method_3851().method_12896(advId);

        if (advancement != null) {
            class_167 progress = player.method_14236().method_12882(advancement);
            // The criterion is awarded only while this progress check is false, so a player whose
            // progress already passes it is left unchanged.
            if (!progress.method_740()) {
                player.method_14236().method_12878(advancement, "vampires_advancementtrigger_vampire");
            }
        }

    }
    public static void triggerVampireLordAdvancement(class_3222 player) {
        MinecraftServer server = player.method_5682();
        if (server == null) return;

        class_2960 advId = new class_2960("vampires", "vampire_lord_advancement");
        // This id and the criterion name below must match the values AdvancementProvider writes
        // for the lord advancement.
        class_161 advancement = server.method_3851().method_12896(advId);

        if (advancement != null) {
            class_167 progress = player.method_14236().method_12882(advancement);
            if (!progress.method_740()) {
                player.method_14236().method_12878(advancement, "vampires_advancementtrigger_vampireLord");
            }
        }

    }
}
