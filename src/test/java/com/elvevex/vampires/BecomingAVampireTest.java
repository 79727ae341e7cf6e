/*
 * Checks how the mod's items change a player's vampire status on a server-mode instance. It works
 * mostly through Game.use, which puts an item in the main hand and uses it, and Game.status, which
 * reads the status attached to the player. Stats rise one step per drink up to the ModConfigs
 * caps, and lord blood only works on vampires. Holy water and darkness reset kill the player, and
 * the respawned copy is checked. Persistence is checked in the saved player data and across a
 * rejoin and a respawn. One test launches a separate server process for the config file, and
 * another compares generated advancement files with the copies in the source tree.
 */
package com.elvevex.vampires;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1294;
import net.minecraft.class_1293;
import net.minecraft.class_161;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class BecomingAVampireTest {
    /**
     * Each test instance gets its own server-mode game.
     */
    private final MinecraftServer server = Game.server();

    private boolean granted(class_3222 player, String id) {
        // Looks up the advancement by its vampires-namespace id in the server's loader, then asks
        // the player's progress for it whether it is complete.
        class_161 advancement = server.method_3851().method_12896(new class_2960("vampires", id));
        return player.method_14236().method_12882(advancement).method_740();
    }

    @Test
    void vampireBloodTurnsAHumanIntoAVampire() {
        class_3222 player = Game.join(server);
        Game.use(player, ModItems.Vampire_Blood);
        assertTrue(Game.status(player).isVampire());
        // A human drinking the blood ends at 14 health, and the latest damage source is
        // vampires:blood_poisoning, which ties the drop to the mod's own damage.
        assertEquals(14.0f, player.method_6032());
        assertTrue(player.getRecentDamageSource().isOf("vampires:blood_poisoning"));
        assertTrue(granted(player, "vampire_advancement"));
    }

    @Test
    void vampireBloodRaisesOneStatUpToTheCaps() {
        class_3222 player = Game.vampire(server);
        VampireStatusSaver status = Game.status(player);
        Game.use(player, ModItems.Vampire_Blood);
        // One drink raises exactly one of regeneration or speed by one, so their sum goes from 0
        // to 1 whichever stat is picked.
        assertEquals(1, status.getRegeneration() + status.getSpeed());

        // With regeneration at its cap and speed one short, speed is the only stat left to raise.
        // The next drink brings it to the cap, and the drink after that has nothing to raise.
        status.setRegeneration(ModConfigs.maxRegeneration);
        status.setSpeed(ModConfigs.maxSpeed - 1);
        Game.use(player, ModItems.Vampire_Blood);
        assertEquals(ModConfigs.maxSpeed, status.getSpeed());
        Game.use(player, ModItems.Vampire_Blood);
        assertEquals("Nothing changed.", Game.lastMessage(player));

        // A value already over the cap (cap + 5) is pulled back down to the cap by the next drink.
        status.setRegeneration(ModConfigs.maxRegeneration + 5);
        Game.use(player, ModItems.Vampire_Blood);
        assertEquals(ModConfigs.maxRegeneration, status.getRegeneration());
    }

    @Test
    void vampireLordBloodMakesALordThenRaisesStrengthOrHealth() {
        class_3222 human = Game.join(server);
        Game.use(human, ModItems.Vampire_Lord_Blood);
        // Lord blood on a human is wasted and does not make a lord.
        assertEquals("Vampire lord blood wasted.", Game.lastMessage(human));
        assertFalse(Game.status(human).isLord());

        class_3222 player = Game.vampire(server);
        VampireStatusSaver status = Game.status(player);
        Game.use(player, ModItems.Vampire_Lord_Blood);
        assertTrue(status.isLord());
        assertTrue(granted(player, "vampire_lord_advancement"));

        // With strength at its cap, a lord drink goes to the health addition, which reads 1. With
        // both at their caps, the drink changes nothing.
        status.setStrength(ModConfigs.maxStrength);
        Game.use(player, ModItems.Vampire_Lord_Blood);
        assertEquals(1, status.getHealthAddition());
        status.setHealthAddition(ModConfigs.maxHealth);
        Game.use(player, ModItems.Vampire_Lord_Blood);
        assertEquals("Nothing changed.", Game.lastMessage(player));
    }

    @Test
    void bottleOfBloodFeedsVampiresAndPoisonsHumans() {
        class_3222 vampire = Game.vampire(server);
        Game.use(vampire, ModItems.Bottle_of_Blood);
        assertEquals("Delicious.", Game.lastMessage(vampire));
        // The vampire ends at 20 after the bottle, while the human drops to 14 from the same item.
        assertEquals(20.0f, vampire.method_6032());

        class_3222 human = Game.join(server);
        Game.use(human, ModItems.Bottle_of_Blood);
        assertEquals("Disgusting!", Game.lastMessage(human));
        assertEquals(14.0f, human.method_6032());
    }

    @Test
    void holyWaterPurifiesAVampireWhoRespawnsHuman() {
        class_3222 human = Game.join(server);
        Game.use(human, ModItems.Holy_Water);
        assertEquals("You feel a little better!", Game.lastMessage(human));

        class_3222 vampire = Game.vampire(server);
        // An effect is applied first so that the test can show the purified vampire dies with no
        // active effects at all and respawns human.
        vampire.method_6092(new class_1293(class_1294.field_5925, 100, 0));
        Game.use(vampire, ModItems.Holy_Water);
        assertTrue(vampire.method_29504());
        assertTrue(vampire.getActiveStatusEffects().isEmpty());
        assertFalse(Game.status(server.respawn(vampire)).isVampire());
    }

    @Test
    void darknessResetGivesAFreshStart() {
        class_3222 lord = Game.vampire(server);
        Game.use(lord, ModItems.Vampire_Lord_Blood);
        Game.use(lord, ModItems.Vampire_Lord_Blood);
        // After 20 ticks, the last-applied health addition is forced to 4. The reset must then
        // leave -1 on the old player object itself, not only a clean status on the respawned copy.
        server.tick(20);
        Game.status(lord).setLastAppliedHealthAddition(4);
        Game.use(lord, ModItems.Darkness_Reset);
        assertTrue(lord.method_29504());
        VampireStatusSaver status = Game.status(server.respawn(lord));
        assertFalse(status.isVampire() || status.isLord());
        assertEquals(0, status.getStrength() + status.getHealthAddition() + status.getSpeed() + status.getRegeneration());
        assertEquals(-1, Game.status(lord).getLastAppliedHealthAddition());
    }

    @Test
    void theStatusIsSavedWithThePlayerAndKeptOnRespawn() {
        class_3222 player = Game.vampire(server);
        Game.status(player).setSpeed(3);
        // The status is stored under a VampireStatus compound, with keys such as IsVampire and
        // Speed.
        class_2487 saved = server.savePlayer(player).method_10562("VampireStatus");
        assertTrue(saved.method_10577("IsVampire"));
        assertEquals(3, saved.method_10550("Speed"));

        server.leave(player);
        class_3222 back = server.joinPlayer(player.getName());
        assertTrue(Game.status(back).isVampire());
        assertEquals(3, Game.status(back).getSpeed());

        // Damage of 100 kills the rejoined player. Unlike holy water or darkness reset, this death
        // leaves the respawned player a vampire with speed 3.
        back.method_5643(back.method_48923().method_48830(), 100);
        class_3222 respawned = server.respawn(back);
        assertTrue(Game.status(respawned).isVampire());
        assertEquals(3, Game.status(respawned).getSpeed());
    }

    @Test
    void aChangedConfigHoldsOnTheNextStartAndABadNumberKeepsTheDefault() throws Exception {
        // A new temporary directory per run, so the config file starts with only the two lines
        // written here.
        Path gameDir = Files.createTempDirectory("vampires-config");
        Path config = gameDir.resolve("config/vampires-server.properties");
        Files.createDirectories(config.getParent());
        // maxSpeed=2 is a valid change and maxHealth=lots is not a number. After a one-tick
        // launch, the output names 36 as the fallback, and the rewritten file keeps maxSpeed=2,
        // resets maxHealth to 36 and adds maxRegeneration=8.
        Files.writeString(config, "maxSpeed=2\nmaxHealth=lots\n");
        String out = Game.launch(gameDir, 1);
        assertTrue(out.contains("Invalid value for maxHealth, using default: 36"), out);
        List<String> lines = Files.readAllLines(config);
        assertTrue(lines.contains("maxSpeed=2") && lines.contains("maxHealth=36") && lines.contains("maxRegeneration=8"), lines.toString());
    }

    @Test
    void theDataGeneratorWritesTheAdvancementsThatShip() throws Exception {
        Path out = Files.createTempDirectory("vampires-datagen");
        List<Path> written = Launcher.runDataGenerator(out);
        // Exactly two files are written. Each must match its copy under src/main/generated string
        // for string, so the shipped advancements must be regenerated whenever the generator's
        // output changes.
        assertEquals(2, written.size());
        Path lordFile = out.resolve("data/vampires/advancements/vampire_lord_advancement.json");
        JsonObject lord = JsonParser.parseString(Files.readString(lordFile)).getAsJsonObject();
        assertEquals("vampires:vampire_advancement", lord.get("parent").getAsString());
        assertTrue(lord.getAsJsonObject("criteria").has("vampires_advancementtrigger_vampireLord"));
        Path shipped = Path.of(System.getProperty("vampires.projectDir"), "src/main/generated/data/vampires/advancements");
        for (String name : List.of("vampire_advancement.json", "vampire_lord_advancement.json")) {
            assertEquals(Files.readString(shipped.resolve(name)), Files.readString(out.resolve("data/vampires/advancements/" + name)));
        }
    }
}
