// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: EquipmentSlot.
package net.minecraft;

/**
 * Only four slots in this stub; Minecraft has six.
 */
public enum class_1304 {
    field_6173, field_6171, field_6174, field_6169
}
