// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: EntityAttributeInstance.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_1324 {
    private final class_1320 attribute;
    private double baseValue;
    private final Map<UUID, class_1322> modifiers = new LinkedHashMap<>();

    public class_1324(class_1320 attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    public class_1322 method_6199(UUID id) { return modifiers.get(id); }

    public void method_6200(UUID id) { modifiers.remove(id); }

    public void method_26837(class_1322 modifier) {
        if (modifiers.containsKey(modifier.id())) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        modifiers.put(modifier.id(), modifier);
    }

    public Map<UUID, class_1322> getModifiers() { return modifiers; }

    public void setBaseValue(double baseValue) { this.baseValue = baseValue; }

    /** Base value, plus additions, times (1 + base multipliers), times each total multiplier. */
    public double getValue() {
        double value = baseValue;
        for (class_1322 m : modifiers.values()) if (m.operation() == class_1322.class_1323.field_6328) value += m.value();
        double result = value;
        for (class_1322 m : modifiers.values()) if (m.operation() == class_1322.class_1323.field_6330) result += value * m.value();
        for (class_1322 m : modifiers.values()) if (m.operation() == class_1322.class_1323.field_6331) result *= 1 + m.value();
        // The result is returned unclamped, unlike the game, which clamps it to the attribute's
        // range, such as max health to 1 through 1024.
        return result;
    }
}
