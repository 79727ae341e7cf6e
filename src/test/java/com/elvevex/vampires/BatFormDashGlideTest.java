/*
 * Drives the bat toggle (Z), the dash (B), the one-tick scheduler and lord gliding through a
 * client-mode server. Each test gets its own server, client, joined player and world as fields,
 * and the constructor ticks the server once before any test body runs. Key presses go through
 * press, which queues a key on the client and then runs one client tick. Assertions then read the
 * player's abilities and tracked data, the world's recorded particles and sounds, and the
 * client-side disguise tracker, often after further server ticks.
 */
package com.elvevex.vampires;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elvevex.vampires.client.DisguiseTrackerClient;
import com.elvevex.vampires.helpers.OneTickScheduler;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1934;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class BatFormDashGlideTest {
    /**
     * Field initialisers run top to bottom, so the server is started before the client lookup, the
     * joining player and the world, which all read from it.
     */
    private final MinecraftServer server = Launcher.start("client");
    private final class_310 client = class_310.method_1551();
    private final class_3222 player = Game.join(server);
    private final class_3218 world = server.method_30002();

    BatFormDashGlideTest() {
        // Every test therefore starts from a player who has already lived through one server tick.
        server.tick();
    }

    private void press(int key) {
        // The press is followed by exactly one client tick, so the key handlers run for it before
        // the caller asserts anything.
        client.pressKey(key);
        client.tick();
    }

    @Test
    void theBatKeyTurnsAVampireIntoAFlyingBatAndBack() {
        // Before drinking Vampire_Blood the player is a human, so Z must leave them undisguised
        // and must not send any chat message.
        press(GLFW.GLFW_KEY_Z);
        assertFalse(BatToggleHandler.isDisguised(player));
        assertTrue(player.getMessages().isEmpty());

        Game.use(player, ModItems.Vampire_Blood);
        press(GLFW.GLFW_KEY_Z);
        assertEquals("You have transformed into a bat!", Game.lastMessage(player));
        // In bat form both ability flags are set together; after turning back, the test requires
        // both to be false.
        assertTrue(player.method_31549().field_7478 && player.method_31549().field_7479);
        assertTrue(player.method_5841().method_12789(BatToggleHandler.IS_BAT_DISGUISED));
        // The bat shape's three values (0.6, 0.5, 0.4) hold right after the press, and 0.6 is
        // checked again after a server tick so that a recalculation on that tick cannot undo it.
        assertEquals(0.6f, player.method_17682());
        assertEquals(0.5f, player.method_17681());
        assertEquals(0.4f, player.method_5751());
        assertTrue(world.particles.contains(class_2398.field_11237) && world.sounds.contains(class_3417.field_14610));
        server.tick();
        assertEquals(0.6f, player.method_17682());
        // After that tick, both the client tracker (keyed by the player's UUID) and the local flag
        // report the disguise.
        assertTrue(DisguiseTrackerClient.isDisguised(player.method_5667()) && BatToggleHandler.isDisguisedLocally());

        press(GLFW.GLFW_KEY_Z);
        assertEquals("You return to your human form.", Game.lastMessage(player));
        assertFalse(player.method_31549().field_7478 || player.method_31549().field_7479);
        // The flying abilities are already off right after the press, but the human values 1.8 and
        // 1.62 are checked only after a server tick.
        server.tick();
        assertEquals(1.8f, player.method_17682());
        assertEquals(1.62f, player.method_5751());
        assertFalse(DisguiseTrackerClient.isDisguised(player.method_5667()) || BatToggleHandler.isDisguisedLocally());
    }

    @Test
    void aTaskScheduledByATaskRunsOnTheNextTick() {
        List<String> ran = new ArrayList<>();
        // A task scheduled from inside another task must not run in the same tick. The first tick
        // runs only the outer task and the second runs the inner one, so ran goes from empty to
        // [next].
        OneTickScheduler.schedule(() -> OneTickScheduler.schedule(() -> ran.add("next")));
        server.tick();
        assertTrue(ran.isEmpty());
        server.tick();
        assertEquals(List.of("next"), ran);
    }

    @Test
    void aBatCannotActSqueaksWhileFlyingAndLosesTheFormOnJoiningAgain() {
        Game.use(player, ModItems.Vampire_Blood);
        press(GLFW.GLFW_KEY_Z);
        // In bat form every action is refused: breaking a block returns false, and attacking a
        // freshly joined player, using a block and using an item all answer class_1269.field_5814.
        assertFalse(player.breakBlock(new class_2338(0, 63, 0)));
        assertEquals(class_1269.field_5814, player.attackEntity(Game.join(server)));
        assertEquals(class_1269.field_5814, player.useBlock(new class_2338(0, 63, 0), class_1268.field_5808));
        assertEquals(class_1269.field_5814, player.useItem(class_1268.field_5808).method_5467());
        // field_6017 is set to 5 and must read 0 after 40 ticks in bat form, during which the
        // field_28081 sound and the field_28479 particles also appear.
        player.field_6017 = 5;
        server.tick(40);
        assertEquals(0.0f, player.field_6017);
        assertTrue(world.sounds.contains(class_3417.field_28081) && world.particles.contains(class_2398.field_28479));

        // Leaving and rejoining under the same name yields a new player object, and its disguise
        // is gone both in the handler and in the tracked data.
        server.leave(player);
        class_3222 back = server.joinPlayer(player.getName());
        assertFalse(BatToggleHandler.isDisguised(back));
        assertFalse(back.method_5841().method_12789(BatToggleHandler.IS_BAT_DISGUISED));

        // The tracker is marked by hand first, so the assertion shows that joining the world
        // clears a stale entry, not merely that none was ever set.
        DisguiseTrackerClient.markDisguised(client.field_1724.method_5667());
        client.joinWorld(back);
        assertFalse(DisguiseTrackerClient.isDisguised(client.field_1724.method_5667()));
    }

    @Test
    void theDashKeyThrowsAVampireAlongItsLookOnceIn60Ticks() {
        // A human pressing B does not move, so the velocity stays exactly ZERO.
        press(GLFW.GLFW_KEY_B);
        assertEquals(class_243.ZERO, player.method_18798());

        Game.use(player, ModItems.Vampire_Blood);
        // With the two angles at 90 and -45, the expected x push is -sqrt(0.5) ≈ -0.707, which is
        // -cos(45°), and the expected y push is 0.
        player.method_36456(90);
        player.method_36457(-45);
        press(GLFW.GLFW_KEY_B);
        assertEquals(-Math.sqrt(0.5), player.method_18798().field_1352, 1e-6);
        assertEquals(0.0, player.method_18798().field_1351, 1e-6);
        assertTrue(world.particles.contains(class_2398.field_11204) && world.sounds.contains(class_3417.field_14879));
        // At 59 ticks a second press is still blocked and the velocity is unchanged. One more tick
        // makes 60, and the next press adds another -sqrt(0.5), giving -2·sqrt(0.5) ≈ -1.414 on
        // top of the first push.
        server.tick(59);
        press(GLFW.GLFW_KEY_B);
        assertEquals(-Math.sqrt(0.5), player.method_18798().field_1352, 1e-6);
        server.tick(1);
        press(GLFW.GLFW_KEY_B);
        assertEquals(-2 * Math.sqrt(0.5), player.method_18798().field_1352, 1e-6);
    }

    private class_3222 lord() {
        // A lord is built on a vampire: Game.vampire first, then one Vampire_Lord_Blood.
        class_3222 lord = Game.vampire(server);
        Game.use(lord, ModItems.Vampire_Lord_Blood);
        return lord;
    }

    /** A joined player, a tick later, sneaking in the air. */
    private static void lift(class_3222 p, double x) {
        p.method_5814(x, 80, 0.5);
        p.method_24830(false);
        p.method_5660(true);
    }

    @Test
    void aSneakingLordGlidesWithoutFallDamageAndBoostsByUsingAnItem() {
        class_3222 lord = lord();
        server.tick();
        lift(lord, 0.5);
        // field_6017 is primed to 10 and the recorded particles are cleared, so that the single
        // glide tick's effects can be checked in isolation.
        lord.field_6017 = 10;
        world.particles.clear();
        server.tick();
        assertTrue(lord.method_6128());
        assertEquals(0.0f, lord.field_6017);
        // Only class_2390 particles are counted, 2 + 4 of them from the one glide tick; particles
        // of other kinds in the same tick do not affect the count.
        assertEquals(2 + 4, world.particles.stream().filter(p -> p instanceof class_2390).count());
        // With the second angle at 90, using an item while gliding must leave the y velocity at
        // exactly -1.5.
        lord.method_36457(90);
        lord.useItem(class_1268.field_5808);
        assertEquals(-1.5, lord.method_18798().field_1351, 1e-6);
    }

    @Test
    void noGlideForAHumanVampireABatOnTheGroundInWaterOrFlying() {
        // Five players, one case each: a human vampire, then lords that are a bat, on the ground,
        // at the water block, and flying. None of them may glide after the tick.
        class_3222[] players = {Game.vampire(server), lord(), lord(), lord(), lord()};
        server.tick();
        // Multiplying 20.5 by the index puts the players at x 0, 20.5, 41, 61.5 and 82. The block
        // set at (61, 81, 0) therefore stands only in the column of players[3], and no two players
        // share a column.
        for (int i = 0; i < players.length; i++) lift(players[i], 20.5 * i);
        BatToggleHandler.togglePlayerShape(players[1]);
        players[2].method_24830(true);
        world.method_8501(new class_2338(61, 81, 0), class_2246.field_10382.method_9564());
        // players[4] is given the class_1934.field_9220 game mode and its field_7479 flag is set
        // by hand.
        players[4].changeGameMode(class_1934.field_9220);
        players[4].method_31549().field_7479 = true;
        server.tick();
        // The player's name is the failure message, so a failing case is reported by its PlayerN
        // name.
        for (class_3222 p : players) assertFalse(p.method_6128(), p.getName());
    }
}
