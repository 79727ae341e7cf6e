// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: Advancement, with its builder and its JSON form (data/<ns>/advancements/<path>.json).
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public class class_161 {
    private final class_2960 id;
    private final class_2960 parentId;
    private final JsonObject display;
    private final Map<String, String> criteria;

    public class_161(class_2960 id, class_2960 parentId, JsonObject display, Map<String, String> criteria) {
        this.id = id;
        this.parentId = parentId;
        this.display = display;
        this.criteria = criteria;
    }

    public class_2960 method_688() { return id; }

    public Map<String, String> getCriteria() { return criteria; }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (parentId != null) json.addProperty("parent", parentId.toString());
        if (display != null) json.add("display", display);
        JsonObject crit = new JsonObject();
        JsonArray requirements = new JsonArray();
        criteria.forEach((name, trigger) -> {
            JsonObject c = new JsonObject();
            c.addProperty("trigger", trigger);
            crit.add(name, c);
            JsonArray group = new JsonArray();
            group.add(name);
            requirements.add(group);
        });
        json.add("criteria", crit);
        json.add("requirements", requirements);
        json.addProperty("sends_telemetry_event", false);
        return json;
    }

    public static class_161 fromJson(class_2960 id, JsonObject json) {
        Map<String, String> criteria = new LinkedHashMap<>();
        // Only each criterion's trigger id is read, and its conditions and the requirements array
        // are dropped, while the game parses both.
        json.getAsJsonObject("criteria").entrySet().forEach(e -> criteria.put(e.getKey(), e.getValue().getAsJsonObject().get("trigger").getAsString()));
        class_2960 parent = json.has("parent") ? new class_2960(json.get("parent").getAsString()) : null;
        return new class_161(id, parent, json.getAsJsonObject("display"), criteria);
    }

    public static class class_162 {
        private class_2960 parentId;
        private JsonObject display;
        private final Map<String, String> criteria = new LinkedHashMap<>();

        public static class_162 method_707() { return new class_162(); }

        public class_162 method_701(class_161 parent) {
            this.parentId = parent.method_688();
            return this;
        }

        public class_162 method_697(class_1935 icon, class_2561 title, class_2561 description, class_2960 background,
                                    class_189 frame, boolean showToast, boolean announceToChat, boolean hidden) {
            display = new JsonObject();
            JsonObject iconJson = new JsonObject();
            iconJson.addProperty("item", class_7923.field_41178.method_10221(icon.method_8389()).toString());
            display.add("icon", iconJson);
            display.add("title", textJson(title));
            display.add("description", textJson(description));
            // A null background throws here, unlike the game, which allows it and leaves the key
            // out.
            display.addProperty("background", background.toString());
            display.addProperty("frame", frame.getId());
            display.addProperty("show_toast", showToast);
            display.addProperty("announce_to_chat", announceToChat);
            display.addProperty("hidden", hidden);
            return this;
        }

        private static JsonObject textJson(class_2561 text) {
            JsonObject json = new JsonObject();
            if (text instanceof class_5250 m && m.isTranslatable()) json.addProperty("translate", m.getKeyOrLiteral());
            else json.addProperty("text", text.getString());
            return json;
        }

        public class_162 method_709(String name, class_184 conditions) {
            // Only the trigger id is kept, and the conditions that the game would serialize with
            // the criterion are dropped.
            criteria.put(name, conditions.method_806().toString());
            return this;
        }

        public class_161 method_694(Consumer<class_161> consumer, String id) {
            class_161 advancement = new class_161(new class_2960(id), parentId, display, criteria);
            consumer.accept(advancement);
            return advancement;
        }
    }
}
