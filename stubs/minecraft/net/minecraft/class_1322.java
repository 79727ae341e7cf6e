// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: EntityAttributeModifier.
package net.minecraft;

import java.util.UUID;

public record class_1322(UUID id, String name, double value, class_1323 operation) {
    public double method_6186() { return value; }

    public enum class_1323 {
        field_6328, field_6330, field_6331
    }
}
