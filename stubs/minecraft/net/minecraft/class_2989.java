// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: ServerAdvancementLoader: reads data/*/advancements/**.json from the classpath.
package net.minecraft;

import com.google.gson.JsonParser;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2989 {
    private final Map<class_2960, class_161> advancements = new LinkedHashMap<>();

    public class_2989() {
        DataFiles.forEach("advancements", (id, text) -> advancements.put(id, class_161.fromJson(id, JsonParser.parseString(text).getAsJsonObject())));
    }

    public class_161 method_12896(class_2960 id) { return advancements.get(id); }

    public Map<class_2960, class_161> all() { return advancements; }
}
