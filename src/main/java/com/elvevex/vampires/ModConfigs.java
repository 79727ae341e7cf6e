/*
 * Keeps the server's vampire tuning values in public static fields and mirrors them to
 * vampires-server.properties in the Fabric config directory. If the file exists, load parses each
 * key into its field. Either way, load then calls save, which rewrites the file with the values in
 * effect, or creates it from the defaults. props is shared by both methods and keeps every key it
 * has loaded, so keys other than the nine managed ones are stored again on each save.
 */
package com.elvevex.vampires;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

public class ModConfigs {
    /**
     * Never cleared. A second load lays the file's entries over the old ones, and keys missing
     * from the new file remain.
     */
    private static final Properties props = new Properties();

    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("vampires-server.properties");

    /**
     * These defaults match the fallback strings in load, so a missing key and a fresh install give
     * the same numbers.
     */
    public static int maxRegeneration = 8;
    public static int maxSpeed = 40;
    public static int maxHealth = 36;
    public static int maxStrength = 60;
    public static float strengthIncreasePerBlood = 0.25f;
    public static float healthIncreasePerBlood = 1.0f;
    public static float speedIncreasePerBlood = 0.0025f;
    public static float regenerationIncreasePerBlood = 0.25f;
    public static boolean fixOverflowingValues = true;

    public static void load() {
        if (Files.exists(CONFIG_PATH)) {
            try (InputStream in = Files.newInputStream(CONFIG_PATH)) {
                // If reading fails partway, any key not loaded falls back to its default string
                // below.
                props.load(in);
            } catch (IOException e) {
                System.err.println("Failed to load config file: " + e.getMessage());
            }

            try {
                // A bad number leaves the field at its value before this call, and the message
                // reports that value. For example, maxRegeneration=abc keeps 8, and the save below
                // writes 8 back over abc.
                maxRegeneration = Integer.parseInt(props.getProperty("maxRegeneration", "8"));
            } catch (NumberFormatException e) {
                System.err.println("Invalid value for maxRegeneration, using default: " + maxRegeneration);
            }

            try {
                maxSpeed = Integer.parseInt(props.getProperty("maxSpeed", "40"));
            } catch (NumberFormatException e) {
                System.err.println("Invalid value for maxSpeed, using default: " + maxSpeed);
            }

            try {
                maxStrength = Integer.parseInt(props.getProperty("maxStrength", "60"));
            } catch (NumberFormatException e) {
                System.err.println("Invalid value for maxStrength, using default: " + maxStrength);
            }

            try {
                maxHealth = Integer.parseInt(props.getProperty("maxHealth", "36"));
            } catch (NumberFormatException e) {
                System.err.println("Invalid value for maxHealth, using default: " + maxHealth);
            }

            try {
                healthIncreasePerBlood = Float.parseFloat(props.getProperty("healthIncreasePerBlood", "1.0"));
            } catch (NumberFormatException e) {
                System.err.println("Invalid value for healthIncreasePerBlood, using default: " + healthIncreasePerBlood);
            }

            try {
                strengthIncreasePerBlood = Float.parseFloat(props.getProperty("strengthIncreasePerBlood", "0.25"));
            } catch (NumberFormatException e) {
                System.err.println("Invalid value for strengthIncreasePerBlood, using default: " + strengthIncreasePerBlood);
            }

            try {
                speedIncreasePerBlood = Float.parseFloat(props.getProperty("speedIncreasePerBlood", "0.0025"));
            } catch (NumberFormatException e) {
                System.err.println("Invalid value for speedIncreasePerBlood, using default: " + speedIncreasePerBlood);
            }

            try {
                regenerationIncreasePerBlood = Float.parseFloat(props.getProperty("regenerationIncreasePerBlood", "0.25"));
            } catch (NumberFormatException e) {
                System.err.println("Invalid value for regenerationIncreasePerBlood, using default: " + regenerationIncreasePerBlood);
            }

            try {
                // Boolean.parseBoolean returns true only for the text true, ignoring case, so
                // values such as yes or 1 turn the option off.
                fixOverflowingValues = Boolean.parseBoolean(props.getProperty("fixOverflowingValues", "true"));
            } catch (NumberFormatException e) {
                System.err.println("Invalid value for fixOverflowingValues, using default: " + fixOverflowingValues);
            }

            // Writing back adds any of the nine keys missing from the file and replaces unparsable
            // values with the ones kept above.
            save();

        } else {
            save();
        }
    }

    public static void save() {
        // Values go through String.valueOf, so floats appear as Java prints them; for example,
        // 0.0025f is written as 0.0025.
        props.setProperty("maxRegeneration", String.valueOf(maxRegeneration));
        props.setProperty("maxSpeed", String.valueOf(maxSpeed));
        props.setProperty("maxStrength", String.valueOf(maxStrength));
        props.setProperty("maxHealth", String.valueOf(maxHealth));
        props.setProperty("healthIncreasePerBlood", String.valueOf(healthIncreasePerBlood));
        props.setProperty("strengthIncreasePerBlood", String.valueOf(strengthIncreasePerBlood));
        props.setProperty("speedIncreasePerBlood", String.valueOf(speedIncreasePerBlood));
        props.setProperty("regenerationIncreasePerBlood", String.valueOf(regenerationIncreasePerBlood));
        props.setProperty("fixOverflowingValues", String.valueOf(fixOverflowingValues));
        try (OutputStream out = Files.newOutputStream(CONFIG_PATH)) {
            // Properties.store turns the embedded newline into a second # comment line, and it
            // writes every entry in props, not only the nine set above.
            props.store(out, "Vampires - Server Configuration" +
                    "\nNote: Max value = Amount of times player can receive increase.");
        } catch (IOException e) {
            System.err.println("Failed to save config file: " + e.getMessage());
        }
    }
}
