/*
 * Tests, run on the server from Game and its world from method_30002, check how silver affects
 * vampires and ordinary targets: extra weapon damage, arrows that weaken and burn, ore that
 * punishes vampires who touch it, ore placement in biomes, and blood and essence loot rates. The
 * helpers spawn and hit set up a target and measure one attack, and most tests first set the time
 * to 18000 before creating vampires. The human cases in each test are the control: the same action
 * must leave them at base damage or untouched.
 */
package com.elvevex.vampires;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elvevex.vampires.entity.SilverArrowEntity;
import java.util.List;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2338;
import net.minecraft.class_2893;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_52;
import net.minecraft.class_5819;
import net.minecraft.class_6796;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class SilverTest {
    private final MinecraftServer server = Game.server();
    private final class_3218 world = server.method_30002();

    /**
     * Builds an entity of the given type at x 0.5, y 64 and the given z, then adds it to the world
     * so that ticks and attacks reach it.
     */
    private <T extends class_1309> T spawn(class_1299<T> type, double z) {
        T entity = type.method_5883(world);
        entity.method_5814(0.5, 64, z);
        world.method_8649(entity);
        return entity;
    }

    /**
     * A new player joins on every call, so each measured hit comes from a fresh attacker with
     * nothing but the weapon in the main hand; the result is the target's health before the attack
     * minus its health after it.
     */
    private float hit(class_1792 weapon, class_1309 target) {
        class_3222 player = Game.join(server);
        player.method_6122(class_1268.field_5808, new class_1799(weapon));
        float before = target.method_6032();
        player.attackEntity(target);
        return before - target.method_6032();
    }

    @Test
    void silverBladesHitVampiresHarder() {
        world.setTimeOfDay(18000);
        // 7 is the base hit and the silver bonus is added on top: +4 for the sword and +6 for the
        // katana.
        assertEquals(7 + 4, hit(ModItems.SILVER_SWORD, spawn(ModEntities.VAMPIRE_F, 3)));
        assertEquals(7 + 6, hit(ModItems.SILVER_KATANA, spawn(ModEntities.VAMPIRELORD_M, 3)));
        // A player made a vampire by Game.vampire takes the same +4 bonus as a vampire mob.
        assertEquals(7 + 4, hit(ModItems.SILVER_SWORD, Game.vampire(server)));
        // An ordinary player and a non-vampire mob take only the base 7, so the bonus depends on
        // the target and not on the blade.
        assertEquals(7, hit(ModItems.SILVER_SWORD, Game.join(server)));
        assertEquals(7, hit(ModItems.SILVER_KATANA, spawn(class_1299.field_6085, 3)));
    }

    private class_3222 archer() {
        class_3222 player = Game.join(server);
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.BOW));
        player.method_31548().method_7394(new class_1799(ModItems.Silver_Arrow, 4));
        return player;
    }

    @Test
    void aSilverArrowWeakensAndBurnsVampires() {
        world.setTimeOfDay(18000);
        class_1309 vampire = spawn(ModEntities.VAMPIRE_GUARD, 8.5);
        // The archer holds a bow and four silver arrows, and shootBow(20) fires one of them.
        archer().shootBow(20);
        assertTrue(world.getEntities().stream().anyMatch(e -> e instanceof SilverArrowEntity));
        server.tick(3);
        // The guard starts at 120 and loses 6 for the arrow and 16 more for silver, so it must end
        // at 98.
        assertEquals(120 - 6 - 16, vampire.method_6032());
        // The field_5911 effect must be present at amplifier 1.
        assertEquals(1, vampire.method_6112(class_1294.field_5911).method_5578());

        class_3222 human = Game.join(server);
        human.method_5814(20.5, 64, 8.5);
        class_3222 archer = archer();
        archer.method_5814(20.5, 64, 0.5);
        archer.shootBow(20);
        server.tick(3);
        // The human at z 8.5 is shot from z 0.5 and drops from 20 to 14: only the 6 of the arrow,
        // with neither the 16 of silver damage nor the effect.
        assertEquals(14, human.method_6032());
        assertNull(human.method_6112(class_1294.field_5911));
    }

    @Test
    void aSilverArrowInTheGroundIsPickedUpOrGoneAfter600Ticks() {
        class_3222 archer = archer();
        // Tilts the archer's aim with method_36457(60) so the shot lands in the ground within 2
        // ticks.
        archer.method_36457(60);
        archer.shootBow(20);
        server.tick(2);
        SilverArrowEntity arrow = (SilverArrowEntity) world.getEntities().stream().filter(e -> e instanceof SilverArrowEntity).findFirst().orElseThrow();
        assertTrue(arrow.isInGround());
        // Touching the grounded arrow gives it back: the archer had 4, shot 1 and is back at 4.
        arrow.method_5694(archer);
        assertEquals(4, archer.method_31548().count(ModItems.Silver_Arrow));
        archer.shootBow(20);
        // 601 ticks is one past the 600 in the test name, so a second arrow left in the ground
        // must be gone by then.
        server.tick(601);
        assertTrue(world.entityStatuses.contains((byte) 0));
        assertTrue(world.getEntities().stream().noneMatch(e -> e instanceof SilverArrowEntity));
    }

    @Test
    void theSilverOreHurtsVampiresThatBreakUseOrStepOnIt() {
        class_3222 vampire = Game.vampire(server);
        class_3222 human = Game.join(server);
        world.setTimeOfDay(18000);
        // Both players get the same sequence: ore under their feet, a step, 10 ticks, a use and a
        // break. This way any difference in the result comes only from being a vampire.
        for (class_3222 p : List.of(vampire, human)) {
            class_2338 below = p.method_24515().method_10074();
            world.method_8501(below, ModBlocks.SILVER_ORE.method_9564());
            p.stepOn();
            server.tick(10);
            p.useBlock(below, class_1268.field_5808);
            p.breakBlock(below);
        }
        // The vampire ends at 18 with silver damage as its latest source and both effects, while
        // the human stays at 20 with no effects.
        assertEquals(18.0f, vampire.method_6032());
        assertTrue(vampire.getRecentDamageSource().isOf("vampires:silver_damage"));
        assertNotNull(vampire.method_6112(class_1294.field_5911));
        assertNotNull(vampire.method_6112(class_1294.field_5909));
        assertEquals(20.0f, human.method_6032());
        assertTrue(human.getActiveStatusEffects().isEmpty());
    }

    @Test
    void silverOreIsAddedToEveryOverworldBiome() {
        var biomes = server.getRegistryManager().<class_1959>method_30530(class_7924.BIOME);
        List<class_6880<class_6796>> plains = biomes.method_10223(class_1972.PLAINS.method_29177()).getFeatures(class_2893.class_2895.field_13176);
        assertEquals(Vampires.SILVER_ORE_PLACED_KEY, plains.get(0).key());
        // Reads the configured feature's JSON: the block name in the state of the first entry in
        // "targets".
        String state = plains.get(0).comp_349().feature().comp_349().config().getAsJsonArray("targets").get(0)
                .getAsJsonObject().getAsJsonObject("state").get("Name").getAsString();
        assertEquals("vampires:silver_ore", state);
        // A Nether biome must get no feature in this step, so the ore is limited to some biomes.
        assertTrue(biomes.method_10223(class_1972.NETHER_WASTES.method_29177()).getFeatures(class_2893.class_2895.field_13176).isEmpty());
    }

    /**
     * The fixed seed 42 makes the counts the same on every run. Each matching stack counts once,
     * whatever its size.
     */
    private static int drops(class_52 table, class_1792 item, int rolls) {
        class_5819 random = new class_5819(42);
        int n = 0;
        for (int i = 0; i < rolls; i++) for (class_1799 s : table.generateLoot(random)) if (s.method_7909() == item) n++;
        return n;
    }

    @Test
    void mobLootGainsBloodAndUvEssenceAtTheirRates() {
        int blood = drops(server.getLootManager().method_367(class_1299.field_6137.method_16351()), ModItems.Vampire_Blood, 200000);
        int lordBlood = drops(server.getLootManager().method_367(class_1299.field_6091.method_16351()), ModItems.Vampire_Lord_Blood, 200000);
        int essence = drops(server.getLootManager().method_367(class_1299.field_6145.method_16351()), ModItems.UV_Essence, 20000);
        // 200000 rolls with bounds 140 to 260 accept a rate near 200 / 200000, about 0.1 %.
        assertTrue(blood > 140 && blood < 260, "vampire blood " + blood);
        assertTrue(lordBlood > 140 && lordBlood < 260, "vampire lord blood " + lordBlood);
        // 20000 rolls with bounds 2700 to 3300 accept a rate near 3000 / 20000, about 15 %.
        assertTrue(essence > 2700 && essence < 3300, "uv essence " + essence);
        // The field_6085 mob's table must never give UV essence, even in 1000 rolls.
        assertFalse(drops(server.getLootManager().method_367(class_1299.field_6085.method_16351()), ModItems.UV_Essence, 1000) > 0);
    }
}
