// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: MobEntity: goals, a target, equipment drop chances, and moving by its velocity.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

/**
 * The damage, death and goal handling below is simplified relative to the game's MobEntity, as
 * noted on those lines.
 */
public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    private final Map<class_1304, Float> dropChances = new EnumMap<>(class_1304.class);
    private class_1309 target;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        if (world != null && !world.field_9236) method_5959();
    }

    protected void method_5959() {
    }

    public class_1309 method_5968() { return target; }

    public void method_5980(class_1309 target) { this.target = target; }

    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 reason, class_1315 entityData, class_2487 nbt) {
        return entityData;
    }

    public void method_5946(class_1304 slot, float chance) { dropChances.put(slot, chance); }

    public float getDropChance(class_1304 slot) { return dropChances.getOrDefault(slot, 0.085f); }

    protected class_3414 method_5994() { return null; }

    public void method_5966() {
        class_3414 sound = method_5994();
        if (sound != null) method_5783(sound, 1.0f, 1.0f);
    }

    public boolean method_42150(class_1309 entity) {
        double reach = method_17681() * 2.0 * method_17681() * 2.0 + entity.method_17681();
        return method_5858(entity) <= reach;
    }

    /** Hits the target with this mob's attack damage, as a mob attack. */
    @Override
    public boolean method_6121(class_1297 target) {
        // Deals only the attack-damage attribute, whereas the game's tryAttack also adds
        // enchantment damage, knockback and fire.
        return target.method_5643(method_48923().mobAttack(this), (float) getAttributeValue(class_5134.field_23721));
    }

    @Override
    public void method_6078(class_1282 source) {
        super.method_6078(source);
        if (method_37908() instanceof class_3218 world) {
            for (class_1304 slot : class_1304.values()) {
                class_1799 stack = method_6118(slot);
                if (!stack.method_7960() && field_5974.method_43057() < getDropChance(slot)) world.dropStack(this, stack);
            }
            world.getServer().getLootManager().dropLoot(this, world);
        }
        // The mob is removed at once, while in the game a dead mob stays for its death animation
        // before removal.
        method_5650(class_5529.field_26998);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (method_37908().field_9236 || method_31481()) return;
        field_6185.tick();
        field_6201.tick();
        moveByVelocity(true);
    }
}
