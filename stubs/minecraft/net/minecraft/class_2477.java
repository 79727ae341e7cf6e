// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: Language: reads assets/*/lang/en_us.json from the classpath.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public class class_2477 {
    private static class_2477 instance;
    private final Map<String, String> translations = new HashMap<>();

    public static synchronized class_2477 getInstance() {
        if (instance == null) {
            instance = new class_2477();
            try {
                // Only en_us of these two namespaces is read, unlike Minecraft, which loads the
                // chosen language for every namespace; a later file's key replaces an earlier one.
                for (String ns : new String[]{"minecraft", "vampires"}) {
                    Enumeration<URL> urls = ClassLoader.getSystemResources("assets/" + ns + "/lang/en_us.json");
                    while (urls.hasMoreElements()) {
                        try (InputStreamReader in = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                            JsonObject json = JsonParser.parseReader(in).getAsJsonObject();
                            json.entrySet().forEach(e -> instance.translations.put(e.getKey(), e.getValue().getAsString()));
                        }
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("Could not load en_us.json", e);
            }
        }
        return instance;
    }

    public String get(String key) { return translations.getOrDefault(key, key); }

    public boolean hasTranslation(String key) { return translations.containsKey(key); }
}
