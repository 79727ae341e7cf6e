// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: DamageSources.
package net.minecraft;

/**
 * Sources here ignore the attacker and arrow arguments, where Minecraft's sources record them as
 * attacker and direct source.
 */
public class class_8109 {
    private final class_2378<class_8110> registry;

    public class_8109(class_5455 registryManager) {
        this.registry = registryManager.method_30530(class_7924.field_42534);
    }

    private class_1282 create(String id) {
        class_5321<class_8110> key = class_5321.method_29179(class_7924.field_42534, new class_2960(id));
        return new class_1282(registry.method_40264(key).orElseThrow(() -> new IllegalStateException("Missing damage type " + id)));
    }

    public class_1282 method_48802(class_1657 attacker) { return create("player_attack"); }

    public class_1282 mobAttack(class_1309 attacker) { return create("mob_attack"); }

    public class_1282 arrow(class_1665 arrow, class_1297 attacker) { return create("arrow"); }

    public class_1282 method_48825() { return create("starve"); }

    public class_1282 method_48829() { return create("out_of_world"); }

    public class_1282 method_48830() { return create("generic"); }
}
