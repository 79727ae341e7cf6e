// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: DamageType (read from data/<ns>/damage_type/<name>.json).
package net.minecraft;

public record class_8110(String msgId, float exhaustion) {
}
