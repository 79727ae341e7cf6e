// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: DamageSource.
package net.minecraft;

public class class_1282 {
    private final class_6880<class_8110> type;

    public class_1282(class_6880<class_8110> type) {
        this.type = type;
    }

    /** True if the damage type has this id (namespace "minecraft" unless given). */
    public boolean isOf(String id) { return type.key().method_29177().equals(new class_2960(id)); }

    @Override
    public String toString() { return "DamageSource (" + type.key().method_29177() + ")"; }
}
