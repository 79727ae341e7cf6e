/*
 * Checks that the launcher brings the mod up. In-process, the mod's registry entries are counted
 * by namespace, and a joined player must carry the status mixin and an unset disguise flag. Out of
 * process, the README command runs a server for 40 ticks, prints the mod's start-up lines and
 * writes the config file.
 */
package com.elvevex.vampires;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class LaunchTest {
    /**
     * Counts only ids in the vampires namespace, so vanilla entries in the same registry do not
     * change the expected totals of 19 and 8.
     */
    private static long count(Iterable<class_2960> ids) {
        long n = 0;
        for (class_2960 id : ids) if (id.getNamespace().equals("vampires")) n++;
        return n;
    }

    @Test
    void theLauncherStartsTheModWithItsRegistriesAndMixins() {
        MinecraftServer server = Game.server();
        assertEquals(19, count(class_7923.field_41178.entries().keySet()));
        assertNotNull(class_7923.field_41175.method_10223(new class_2960("vampires", "silver_ore")));
        assertEquals(8, count(class_7923.field_41177.entries().keySet()));
        assertNotNull(class_7923.field_44687.method_10223(new class_2960("vampires", "vampires_group")));
        class_3222 player = Game.join(server);
        assertInstanceOf(VampireStatusAccess.class, player);
        // A freshly joined player starts with the tracked disguise value false.
        assertFalse(player.method_5841().method_12789(BatToggleHandler.IS_BAT_DISGUISED));
    }

    @Test
    void theReadmeStartCommandRunsTheServerToItsEnd() throws Exception {
        Path gameDir = Files.createTempDirectory("vampires-run");
        String out = Game.launch(gameDir, 40);
        // Each line is looked for in the child process's output, in which Game.launch merges the
        // error stream into standard output.
        for (String line : List.of("Initializing Vampires configs...", "VAMPIRES! - Initialization!", "VAMPIRES! - Finished",
                "Player joined the game", "ran 40 ticks", "server stopped")) {
            assertTrue(out.contains(line), line + " missing in:\n" + out);
        }
        assertTrue(Files.exists(gameDir.resolve("config/vampires-server.properties")));
    }
}
