/*
 * Exercises what being a vampire does from tick to tick on a server-mode instance. It covers
 * effects and the speed attribute modifier, burning in sunlight and from held silver, starvation,
 * which foods a vampire may eat, and feeding on mobs by sneaking and using them. Tests that read
 * health and want the sun out of the picture call night() first. Vampires come from Game.vampire,
 * and their health is compared against 20 before and after each cause of damage.
 */
package com.elvevex.vampires;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1934;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import net.minecraft.class_5134;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class LivingAsAVampireTest {
    private final MinecraftServer server = Game.server();
    private final class_3218 world = server.method_30002();

    private void night() {
        // 18000 is set as the time of day before any ticking, so the later health checks are not
        // mixed with sunlight damage.
        world.setTimeOfDay(18000);
    }

    @Test
    void everySecondAVampireGetsItsEffectsAndModifiersOnce() {
        night();
        class_3222 human = Game.join(server);
        class_3222 lord = Game.vampire(server);
        Game.use(lord, ModItems.Vampire_Lord_Blood);
        VampireStatusSaver status = Game.status(lord);
        // With regeneration 8 and speed 4, 20 ticks later two effects are at amplifier 2 and the
        // speed modifier is 0.01, which is 4 × 0.0025.
        status.setRegeneration(8);
        status.setSpeed(4);
        server.tick(20);
        assertEquals(2, lord.method_6112(class_1294.field_5924).method_5578());
        assertEquals(2, lord.method_6112(class_1294.field_5923).method_5578());
        // This effect's duration is Integer.MAX_VALUE, so it does not run out between updates.
        assertEquals(Integer.MAX_VALUE, lord.method_6112(class_1294.field_5925).method_5584());
        assertEquals(1, lord.method_6112(class_1294.field_5907).method_5578());
        assertTrue(lord.getStat(class_3468.field_15419.method_14956(class_3468.field_15429)) < 20);
        // The modifier is found by a name-based UUID made from vampire_speed, which gives the same
        // id on every update.
        UUID speedId = UUID.nameUUIDFromBytes("vampire_speed".getBytes());
        assertEquals(0.01, lord.method_5996(class_5134.field_23719).method_6199(speedId).method_6186(), 1e-6);

        // After raising speed to 8 and ticking 40 more, there is still exactly one modifier, now 8
        // × 0.0025 = 0.02, on top of the 0.1 base value.
        status.setSpeed(8);
        server.tick(40);
        assertEquals(1, lord.method_5996(class_5134.field_23719).getModifiers().size());
        assertEquals(0.1 + 0.02, lord.method_5996(class_5134.field_23719).getValue(), 1e-6);
        // The human in the same world gets no effects and no modifiers.
        assertTrue(human.getActiveStatusEffects().isEmpty());
        assertTrue(human.method_5996(class_5134.field_23719).getModifiers().isEmpty());
    }

    @Test
    void sunlightBurnsAVampireUnderTheOpenDaySky() {
        class_3222 vampire = Game.vampire(server);
        class_3222 human = Game.join(server);
        server.tick(20);
        // In default daytime, the vampire drops from 20 to 16 within 20 ticks from
        // vampires:sunlight damage, while the human beside it stays at 20.
        assertEquals(16.0f, vampire.method_6032());
        assertTrue(vampire.getRecentDamageSource().isOf("vampires:sunlight"));
        assertEquals(20.0f, human.method_6032());
    }

    @Test
    void theUvRingARoofRainNightAndTheBatFormKeepTheSunOff() {
        // Each vampire tests one shelter: the ring in the field_5810 hand, the bat form, a stone
        // block six above the player at (40, 70, 40), and then rain followed by night.
        class_3222 ring = Game.vampire(server);
        ring.method_6122(class_1268.field_5810, new class_1799(ModItems.UV_Ring));
        class_3222 bat = Game.vampire(server);
        BatToggleHandler.togglePlayerShape(bat);
        class_3222 roofed = Game.vampire(server);
        roofed.method_5814(40.5, 64, 40.5);
        world.method_8501(new class_2338(40, 70, 40), class_2246.STONE.method_9564());
        server.tick(20);
        for (class_3222 p : new class_3222[]{ring, bat, roofed}) assertEquals(20.0f, p.method_6032());

        class_3222 rained = Game.vampire(server);
        // Rain alone keeps health at 20 for 20 ticks; after the rain stops, night does the same.
        world.setRaining(true);
        server.tick(20);
        assertEquals(20.0f, rained.method_6032());
        world.setRaining(false);
        night();
        server.tick(20);
        assertEquals(20.0f, rained.method_6032());
    }

    @Test
    void silverInEitherHandBurnsVampiresOnly() {
        night();
        class_3222 vampire = Game.vampire(server);
        class_3222 human = Game.join(server);
        // Silver burns from the field_5810 hand, and raw silver is held in field_5808. At night,
        // the vampire loses 4 to vampires:silver_damage with no sun involved, while the human
        // holding silver is untouched.
        vampire.method_6122(class_1268.field_5810, new class_1799(ModItems.SILVER_INGOT));
        human.method_6122(class_1268.field_5808, new class_1799(ModItems.RAW_SILVER));
        server.tick(20);
        assertEquals(16.0f, vampire.method_6032());
        assertTrue(vampire.getRecentDamageSource().isOf("vampires:silver_damage"));
        assertEquals(20.0f, human.method_6032());
    }

    @Test
    void aStarvingVampireInSurvivalTakesStarvationDamage() {
        night();
        class_3222 vampire = Game.vampire(server);
        class_3222 creative = Game.vampire(server);
        // Both vampires have food 0, but only the one not switched to field_9220 is hurt. It loses
        // 3 on the first tick and 3 more within the next 21 ticks (20 → 17 → 14), each time from
        // starve.
        creative.changeGameMode(class_1934.field_9220);
        vampire.method_7344().setFoodLevel(0);
        creative.method_7344().setFoodLevel(0);
        server.tick(1);
        assertEquals(17.0f, vampire.method_6032());
        assertTrue(vampire.getRecentDamageSource().isOf("starve"));
        server.tick(21);
        assertEquals(14.0f, vampire.method_6032());
        assertEquals(20.0f, creative.method_6032());
    }

    @Test
    void vampiresEatOnlyWhitelistedFood() {
        class_3222 vampire = Game.vampire(server);
        class_3222 human = Game.join(server);
        for (class_3222 p : new class_3222[]{vampire, human}) p.method_7344().setFoodLevel(10);
        // Bread is refused: the single stack stays at 1 and food stays at 10. field_8463 is
        // accepted and raises food 10 → 14, while the human eats bread and reaches 15.
        Game.use(vampire, class_1802.BREAD);
        assertEquals(1, vampire.method_6047().method_7947());
        assertEquals(10, vampire.method_7344().method_7586());
        Game.use(vampire, class_1802.field_8463);
        assertEquals(14, vampire.method_7344().method_7586());
        Game.use(human, class_1802.BREAD);
        assertEquals(15, human.method_7344().method_7586());
    }

    private class_1309 spawn(class_1299<? extends class_1309> type) {
        class_1309 entity = type.method_5883(world);
        // Every mob spawned here stands at the same spot, (1.5, 64, 0.5).
        entity.method_5814(1.5, 64, 0.5);
        world.method_8649(entity);
        return entity;
    }

    @Test
    void aSneakingVampireFeedsOnACowAndFillsABottle() {
        class_3222 vampire = Game.vampire(server);
        // Food starts at 10, so the single point gained from feeding shows as 11; sneaking is set
        // before the use, and the cow drops to 18.
        vampire.method_7344().setFoodLevel(10);
        vampire.method_5660(true);
        class_1309 cow = spawn(class_1299.field_6085);
        assertEquals(class_1269.field_5812, vampire.useEntity(cow, class_1268.field_5808));
        assertEquals(11, vampire.method_7344().method_7586());
        assertEquals(18.0f, cow.method_6032());
        assertTrue(world.particles.contains(class_2398.field_11209) && world.sounds.contains(class_3417.field_20613));

        // Ten ticks later, a use with a field_8469 item in hand fills exactly one Bottle_of_Blood
        // and takes the cow from 18 to 10.
        server.tick(10);
        vampire.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8469));
        vampire.useEntity(cow, class_1268.field_5808);
        assertEquals(1, vampire.method_31548().count(ModItems.Bottle_of_Blood));
        assertEquals(10.0f, cow.method_6032());
    }

    @Test
    void feedingIsRefusedOrPassedWhereTheRulesSay() {
        class_3222 vampire = Game.vampire(server);
        vampire.method_5660(true);
        class_3222 otherVampire = Game.vampire(server);
        class_3222 armoured = Game.join(server);
        armoured.method_5673(class_1304.field_6169, new class_1799(class_1802.IRON_HELMET));
        armoured.method_5673(class_1304.field_6174, new class_1799(class_1802.IRON_CHESTPLATE));
        // Another vampire and a player wearing a helmet and chestplate are both refused with
        // field_5814; a witch gets field_5811 instead.
        assertEquals(class_1269.field_5814, vampire.useEntity(otherVampire, class_1268.field_5808));
        assertEquals(class_1269.field_5814, vampire.useEntity(armoured, class_1268.field_5808));
        class_1297 witch = spawn(class_1299.field_6145);
        assertEquals(class_1269.field_5811, vampire.useEntity(witch, class_1268.field_5808));

        class_1309 cow = spawn(class_1299.field_6085);
        // In bat form, a sneaking use still answers field_5812 but the cow keeps 20 health; once
        // sneaking stops, the use answers field_5811.
        BatToggleHandler.togglePlayerShape(vampire);
        assertEquals(class_1269.field_5812, vampire.useEntity(cow, class_1268.field_5808));
        assertEquals(20.0f, cow.method_6032());
        vampire.method_5660(false);
        assertEquals(class_1269.field_5811, vampire.useEntity(cow, class_1268.field_5808));
    }
}
