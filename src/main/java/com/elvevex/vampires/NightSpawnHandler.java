/*
 * Once per in-game day, replaces the king and queen pair at a vampires:castle structure that a
 * player is standing in, during an early-night window. register hooks tick to the end of every
 * world tick, but tick only does work on ticks that are multiples of 100 and when the time of day
 * is in 13000..13999. Per-castle data (the last spawn day and the UUIDs of the previous pair) is
 * kept in a CastleSpawnState, stored through the world's state manager and keyed by the
 * structure's bounding-box center. At most one castle is handled per qualifying tick, because the
 * player loop breaks after the first castle that reaches the spawn step.
 */
package com.elvevex.vampires;

import com.elvevex.vampires.entity.VampireKingEntity;
import com.elvevex.vampires.entity.VampireQueenEntity;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_26;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3449;
import net.minecraft.class_5138;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

public class NightSpawnHandler {
    public static void tick(class_3218 world) {
        // Throttle: a method_8510 value of 13100 continues, while 13150 returns here.
        if (world.method_8510() % 100 != 0) return;

        // Both values come from one reading. For example, 50500 gives time of day 2500 and day 2.
        long timeOfDay = world.method_8532() % 24000;
        long currentDay = world.method_8532() / 24000;

        if (timeOfDay < 13000 || timeOfDay >= 14000) return;

        class_2378<class_3195> structureRegistry =
                world.method_30349().method_30530(class_7924.field_41246);

        // Either lookup finding nothing means no castle structure is available, and the handler
        // returns without touching any state.
        class_3195 castle = structureRegistry.method_10223(new class_2960("vampires", "castle"));
        if (castle == null) return;

        class_6880<class_3195> castleEntry = structureRegistry.method_47983(castle);
        if (castleEntry == null) return;

        class_26 stateManager = world.method_17983();
        // Reads the saved state through fromNbt, or creates a new one with the no-argument
        // constructor, under the key vampires_castle_spawn.
        CastleSpawnState state = stateManager.method_17924(
                CastleSpawnState::fromNbt, CastleSpawnState::new, "vampires_castle_spawn"
        );

        for (class_3222 player : world.method_18456()) {
            class_2338 playerPos = player.method_24515();
            class_5138 accessor = world.method_27056();

            // A null start, or one for which method_16657 is false, means this player is not
            // inside a castle, so the next player is tried.
            class_3449 start = accessor.method_28388(playerPos, castleEntry.comp_349());
            if (start == null || !start.method_16657()) continue;

            // The center serves as both the state key and the spawn anchor, so the same castle
            // always maps to the same entry.
            class_2338 center = start.method_14969().method_22874();

            CastleSpawnState.SpawnData data = state.get(center);
            // This castle has already spawned today, so further players standing in it do not
            // trigger another spawn.
            if (data.lastSpawnDay == currentDay) continue;

            // The previous pair is removed before a new one is created. If a stored UUID finds no
            // entity in this world, nothing is removed for it.
            if (data.kingId != null) {
                class_1297 prevKing = world.method_14190(data.kingId);
                if (prevKing != null) prevKing.method_31472();
            }
            if (data.queenId != null) {
                class_1297 prevQueen = world.method_14190(data.queenId);
                if (prevQueen != null) prevQueen.method_31472();
            }

            VampireKingEntity king = ModEntities.VAMPIRE_KING.method_5883(world);
            VampireQueenEntity queen = ModEntities.VAMPIRE_QUEEN.method_5883(world);

            // If either creation fails, nothing is spawned and no state is updated, even though
            // the old pair is already gone. The break still ends this tick, and the check repeats
            // on the next qualifying tick.
            if (king != null && queen != null) {
                // The pair is placed one block to either side of the center along x.
                king.method_5725(center.method_10069(1, 0, 0), 0, 0);
                queen.method_5725(center.method_10069(-1, 0, 0), 0, 0);

                world.method_8649(king);
                world.method_8649(queen);

                data.kingId = king.method_5667();
                data.queenId = queen.method_5667();
                data.lastSpawnDay = currentDay;
                // Flags the updated state for saving, so the new UUIDs and day survive a reload.
                state.method_80();
            }

            break;
        }
    }

    /**
     * END_WORLD_TICK fires for every server world. In worlds where no player stands in a castle,
     * the start lookup yields nothing.
     */
    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register(NightSpawnHandler::tick);
    }
}
