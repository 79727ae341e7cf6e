// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: DefaultAttributeContainer, and the default attributes of each entity type.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Also holds the per-type table that the game keeps in DefaultAttributeRegistry.
 */
public class class_5132 {
    private static final Map<class_1299<?>, class_5132> BY_TYPE = new HashMap<>();
    private final Map<class_1320, Double> values;

    private class_5132(Map<class_1320, Double> values) {
        this.values = values;
    }

    public static class_5133 builder() { return new class_5133(); }

    public static void register(class_1299<?> type, class_5132 container) { BY_TYPE.put(type, container); }

    public static class_5132 forType(class_1299<?> type) { return BY_TYPE.get(type); }

    public Map<class_1320, Double> values() { return values; }

    public static class class_5133 {
        private final Map<class_1320, Double> values = new LinkedHashMap<>();

        public class_5133 method_26868(class_1320 attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public class_5132 build() { return new class_5132(new LinkedHashMap<>(values)); }
    }
}
