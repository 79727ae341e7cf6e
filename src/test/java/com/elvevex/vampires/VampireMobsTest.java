/*
 * Tests vampire mobs on the server from Game: their spawning rules, their removal in daylight and
 * water, the vampire's dash and the lord's teleport, guard melee limits, and the king and queen
 * summoning guards and freezing liquids. The last test covers the once-per-night castle spawn and
 * its saved record. The helper spawn places a mob at y 64, and count counts live entities of a
 * class. Each test sets the time it needs and uses its own x range (0, 100, 200 up to 500) so that
 * mobs from earlier steps stay out of reach.
 */
package com.elvevex.vampires;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elvevex.vampires.entity.VampireEntity_F;
import com.elvevex.vampires.entity.VampireGuardEntity;
import com.elvevex.vampires.entity.VampireKingEntity;
import com.elvevex.vampires.entity.VampireQueenEntity;
import java.util.List;
import java.util.UUID;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1826;
import net.minecraft.class_1934;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2512;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_5134;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class VampireMobsTest {
    private final MinecraftServer server = Game.server();
    private final class_3218 world = server.method_30002();

    private <T extends class_1308> T spawn(class_1299<T> type, double x, double z) {
        T mob = type.method_5883(world);
        mob.method_5814(x, 64, z);
        world.method_8649(mob);
        return mob;
    }

    /**
     * Counts only entities for which method_5805 is true, so removed guards don't inflate the
     * totals.
     */
    private long count(Class<?> type) {
        return world.getEntities().stream().filter(e -> type.isInstance(e) && e.method_5805()).count();
    }

    @Test
    void vampiresSpawnAtNightInTheDarkOfTheirBiomesAndFromEggs() {
        // A female vampire's max health is 80.
        assertEquals(80.0, ModEntities.VAMPIRE_F.method_5883(world).method_6063());
        List<class_1959.SpawnEntry> spawns = server.getRegistryManager().<class_1959>method_30530(class_7924.BIOME)
                .method_10223(class_1972.field_9475.method_29177()).getSpawns(class_1311.field_6302);
        // The biome field_9475 lists four vampire kinds in this group, with weights 20, 20, 10 and
        // 10 and groups of 1 to 2.
        assertEquals(List.of(new class_1959.SpawnEntry(ModEntities.VAMPIRE_F, 20, 1, 2), new class_1959.SpawnEntry(ModEntities.VAMPIRE_M, 20, 1, 2),
                new class_1959.SpawnEntry(ModEntities.VAMPIRELORD_F, 10, 1, 2), new class_1959.SpawnEntry(ModEntities.VAMPIRELORD_M, 10, 1, 2)), spawns);
        class_2338 pos = new class_2338(5, 64, 5);
        // Nothing spawns here under the default biome and time. The biome alone still gives
        // nothing by day; only with the night time of 18000 does a spawn happen, and its type must
        // be one of the four entries.
        assertTrue(server.spawnNaturally(world, pos, class_1311.field_6302).isEmpty());
        world.setBiome(class_1972.field_9475);
        assertTrue(server.spawnNaturally(world, pos, class_1311.field_6302).isEmpty());
        world.setTimeOfDay(18000);
        List<class_1297> spawned = server.spawnNaturally(world, pos, class_1311.field_6302);
        assertFalse(spawned.isEmpty());
        assertTrue(spawns.stream().anyMatch(s -> s.type() == spawned.get(0).method_5864()));

        class_3222 player = Game.join(server);
        for (class_1792 egg : List.of(ModItems.VAMPIRE_F_SPAWN_EGG, ModItems.VAMPIRE_M_SPAWN_EGG, ModItems.VAMPIRE_LORD_FEMALE_SPAWN_EGG, ModItems.VAMPIRE_LORD_MALE_SPAWN_EGG)) {
            player.method_6122(class_1268.field_5808, new class_1799(egg));
            player.useBlock(new class_2338(3, 63, 3), class_1268.field_5808);
            // The newest entity in the world list is taken as the one the egg just spawned.
            class_1297 last = world.getEntities().get(world.getEntities().size() - 1);
            assertSame(((class_1826) egg).getEntityType(), last.method_5864());
        }
    }

    @Test
    void vampiresVanishInDaylightAndWater() {
        VampireEntity_F byDay = spawn(ModEntities.VAMPIRE_F, 20, 20);
        // No night has been set, so a vampire spawned now must be removed after a single tick.
        server.tick(1);
        assertTrue(byDay.method_31481());
        world.setTimeOfDay(18000);
        class_1308 lord = spawn(ModEntities.VAMPIRELORD_F, 30, 30);
        // Water is placed at the lord's own position, while the male vampire at 40,40 stays dry as
        // the control. After 10 ticks only the wet one is gone, and both particle kinds must have
        // been shown.
        world.method_8501(new class_2338(30, 64, 30), class_2246.field_10382.method_9564());
        class_1308 dry = spawn(ModEntities.VAMPIRE_M, 40, 40);
        server.tick(10);
        assertTrue(lord.method_31481());
        assertFalse(dry.method_31481());
        assertTrue(world.particles.contains(class_2398.field_22247) && world.particles.contains(class_2398.field_11251));
    }

    @Test
    void aVampireDashesAndALordTeleportsToItsTargetAtMostEvery60Ticks() {
        world.setTimeOfDay(18000);
        server.tick(61);
        class_3222 player = Game.join(server);
        VampireEntity_F vampire = spawn(ModEntities.VAMPIRE_F, 6.5, 0.5);
        server.tick(1);
        assertSame(player, vampire.method_5968());
        // At 6.5 the vampire dashes toward lower x, at exactly -0.75 on x in the first tick, and
        // after 20 ticks its horizontal speed must be below that.
        assertEquals(-0.75, vampire.method_18798().field_1352, 1e-9);
        server.tick(20);
        assertTrue(vampire.method_18798().method_37267() < 0.75);

        class_3222 other = Game.join(server);
        other.method_5814(100.5, 64, 0.5);
        class_1308 lord = spawn(ModEntities.VAMPIRELORD_M, 105.5, 0.5);
        server.tick(1);
        // One tick after spawning 5 blocks away, the lord stands at its target's x of 100.5.
        assertEquals(100.5, lord.method_23317());
        lord.method_5814(105.5, 64, 0.5);
        server.tick(30);
        // Put back at 105.5, the lord must not teleport again within the next 30 ticks.
        assertEquals(105.5, lord.method_23317());
    }

    @Test
    void vampiresHitOnlyWhatIsNearAndInSight() {
        world.setTimeOfDay(18000);
        class_3222 player = Game.join(server);
        player.method_5814(200.5, 64, 0.5);
        VampireGuardEntity guard = spawn(ModEntities.VAMPIRE_GUARD, 202.5, 0.5);
        // Initialising the guard gives it field_8371 in its main hand, with a drop chance of 0 for
        // slot field_6173.
        guard.method_5943(world, world.method_8404(guard.method_24515()), class_3730.field_16471, null, null);
        assertSame(class_1802.field_8371, guard.method_6047().method_7909());
        assertEquals(0.0f, guard.getDropChance(class_1304.field_6173));
        assertTrue(guard.method_42150(player));
        assertTrue(guard.method_6121(player));
        // From 2 blocks away with a clear line, the hit costs 8: 20 becomes 12.
        assertEquals(20.0f - 8.0f, player.method_6032());

        player.method_6033(20);
        guard.method_5814(204.5, 64, 0.5);
        // At 4 blocks the attack fails.
        assertFalse(guard.method_6121(player));
        guard.method_5814(202.5, 64, 0.5);
        world.method_8501(new class_2338(201, 65, 0), class_2246.STONE.method_9564());
        // Back at 2 blocks, the stone at 201,65,0 between the two blocks the attack. Health,
        // restored to 20 before, stays 20.
        assertFalse(guard.method_6121(player));
        assertEquals(20.0f, player.method_6032());
    }

    @Test
    void theKingCallsUpToFiveGuardsAndTheQueenTwo() {
        world.setTimeOfDay(18000);
        class_3222 player = Game.join(server);
        player.method_5814(300.5, 64, 0.5);
        // A max health and health of 1.0e6 keep the player alive through 760 ticks of guard
        // attacks.
        player.method_5996(class_5134.field_23716).setBaseValue(1.0e6);
        player.method_6033(1.0e6f);
        VampireKingEntity king = spawn(ModEntities.VAMPIRE_KING, 303.5, 10.5);
        spawn(ModEntities.VAMPIRE_QUEEN, 303.5, -10.5);
        server.tick(1);
        assertSame(player, king.method_5968());
        // There are 2 guards after the first tick and still 2 at tick 60. After 700 more ticks
        // there are 7, the five plus two of the test name.
        assertEquals(2, count(VampireGuardEntity.class));
        server.tick(59);
        assertEquals(2, count(VampireGuardEntity.class));
        server.tick(700);
        assertEquals(7, count(VampireGuardEntity.class));
        assertTrue(world.particles.contains(class_2398.field_11215));

        class_2487 nbt = new class_2487();
        king.method_5652(nbt);
        // The king's saved ActiveMinions list holds its 5 guards.
        assertEquals(5, nbt.method_10554("ActiveMinions", 11).size());
        VampireKingEntity copy = ModEntities.VAMPIRE_KING.method_5883(world);
        copy.method_5749(nbt);
        class_2487 again = new class_2487();
        copy.method_5652(again);
        // Reading the tag into a new king and writing it out again must keep the same UUIDs in the
        // same order.
        assertEquals(uuids(nbt), uuids(again));

        class_1297 farGuard = world.method_14190(uuids(nbt).get(0));
        farGuard.method_5814(5000, 64, 5000);
        server.tick(1);
        // A listed guard moved to 5000,5000 is removed on the next tick.
        assertTrue(farGuard.method_31481());
    }

    private static List<UUID> uuids(class_2487 nbt) {
        return nbt.method_10554("ActiveMinions", 11).stream().map(class_2512::method_25930).toList();
    }

    @Test
    void theKingFreezesWaterAndHardensLava() {
        world.setTimeOfDay(18000);
        spawn(ModEntities.VAMPIRE_KING, 400.5, 0.5);
        world.method_8501(new class_2338(401, 64, 0), class_2246.field_10382.method_9564());
        world.method_8501(new class_2338(399, 65, 0), class_2246.LAVA.method_9564());
        server.tick(10);
        // Within 10 ticks the water beside the king becomes field_10295 and the lava above becomes
        // field_10540.
        assertSame(class_2246.field_10295, world.method_8320(new class_2338(401, 64, 0)).method_26204());
        assertSame(class_2246.field_10540, world.method_8320(new class_2338(399, 65, 0)).method_26204());
    }

    @Test
    void aKingAndQueenAppearAtACastleOncePerNight() {
        class_3222 player = Game.join(server);
        player.changeGameMode(class_1934.field_9220);
        player.method_5814(510.5, 64, 10.5);
        var start = server.placeStructure(world, new class_2960("vampires", "castle"), new class_2338(500, 60, 0));
        class_2338 center = start.method_14969().method_22874();
        world.setTimeOfDay(13000);
        server.tick(100);
        assertEquals(1, count(VampireKingEntity.class));
        assertEquals(1, count(VampireQueenEntity.class));
        VampireKingEntity king = (VampireKingEntity) world.getEntities().stream().filter(e -> e instanceof VampireKingEntity).findFirst().orElseThrow();
        // The king appears at the castle's bounding-box centre x plus 1.5.
        assertEquals(center.method_10263() + 1.5, king.method_23317());
        server.tick(500);
        // 500 more ticks on the same night still give only one king.
        assertEquals(1, count(VampireKingEntity.class));

        server.save();
        class_2487 saved = world.method_17983().getSaved("vampires_castle_spawn").method_10562("data").method_10562("Castles");
        // The saved state is keyed by the centre's string form and records LastDay 0 and the
        // king's UUID.
        assertEquals(0, saved.method_10562(center.method_23854()).method_10537("LastDay"));
        assertEquals(king.method_5667(), saved.method_10562(center.method_23854()).method_25926("King"));

        world.setTimeOfDay(24000 + 13000);
        server.tick(100);
        // On the next night, at 24000 + 13000, the old king is removed and a single new one
        // exists. The reloaded state's recorded day moves from 0 to 1.
        assertTrue(king.method_31481());
        assertEquals(1, count(VampireKingEntity.class));
        server.save();
        assertEquals(1, CastleSpawnState.fromNbt(world.method_17983().getSaved("vampires_castle_spawn").method_10562("data")).get(center).lastSpawnDay);
    }
}
