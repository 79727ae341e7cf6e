// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: LivingEntity: health and damage, status effects, attributes with modifiers, equipment.
package net.minecraft;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    public float field_6220;
    public float field_6241;
    public float field_6259;
    public float field_6283;
    private final Map<class_1320, class_1324> attributes = new LinkedHashMap<>();
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private float health;
    private float lastDamageTaken;
    private boolean fallFlying;
    private class_1282 recentDamageSource;
    private boolean dead;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = class_5132.forType(type);
        for (Map.Entry<class_1320, Double> e : (defaults != null ? defaults : createLivingDefaults()).values().entrySet()) {
            attributes.put(e.getKey(), new class_1324(e.getKey(), e.getValue()));
        }
        this.health = method_6063();
    }

    protected class_5132 createLivingDefaults() {
        return class_5132.builder().method_26868(class_5134.field_23716, 20).method_26868(class_5134.field_23719, 0.7).build();
    }

    // ---- health and damage
    public float method_6032() { return health; }

    public void method_6033(float health) { this.health = Math.max(0, Math.min(health, method_6063())); }

    public float method_6063() {
        class_1324 max = method_5996(class_5134.field_23716);
        return max == null ? 20 : (float) max.getValue();
    }

    public boolean method_29504() { return dead; }

    @Override
    public boolean method_5805() { return super.method_5805() && health > 0; }

    public class_1282 getRecentDamageSource() { return recentDamageSource; }

    public boolean isInvulnerableTo(class_1282 source) { return false; }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Unlike the game, nothing reduces the amount here: no armor, protection enchantments,
        // resistance effect or absorption.
        if (method_37908().field_9236 || dead || method_31481() || isInvulnerableTo(source)) return false;
        // the game's hurt cooldown: within its first 10 ticks only the part above the last hit lands
        if (field_6008 > 10) {
            if (amount <= lastDamageTaken) return false;
            method_6033(health - (amount - lastDamageTaken));
        } else {
            field_6008 = 20;
            method_6033(health - amount);
        }
        lastDamageTaken = amount;
        recentDamageSource = source;
        if (health <= 0) method_6078(source);
        return true;
    }

    @Override
    public void method_5768() {
        method_5643(method_48923().method_48829(), Float.MAX_VALUE);
    }

    public void method_6078(class_1282 source) {
        dead = true;
        health = 0;
    }

    public boolean method_6121(class_1297 target) { return false; }

    public boolean method_6057(class_1297 other) {
        class_243 from = getEyePos(), to = other.getEyePos();
        // Checks four points per block along the eye line for solid blocks, whereas the game
        // ray-casts block collision shapes.
        int steps = (int) Math.ceil(from.method_1020(to).method_1033() * 4);
        for (int i = 1; i < steps; i++) {
            class_243 p = from.method_1019(to.method_1020(from).method_1021(i / (double) steps));
            if (method_37908().method_8320(class_2338.ofFloored(p.field_1352, p.field_1351, p.field_1350)).isSolid()) return false;
        }
        return true;
    }

    // ---- attributes
    public class_1324 method_5996(class_1320 attribute) { return attributes.get(attribute); }

    public double getAttributeValue(class_1320 attribute) {
        class_1324 instance = attributes.get(attribute);
        return instance == null ? 0 : instance.getValue();
    }

    // ---- status effects
    public boolean method_6092(class_1293 effect) {
        // An equal or stronger effect replaces the old one whole, while the game merges them,
        // keeping a longer duration and storing a weaker but longer effect as hidden.
        class_1293 old = effects.get(effect.getEffectType());
        if (old != null && old.method_5578() > effect.method_5578()) return false;
        effects.put(effect.getEffectType(), effect);
        return true;
    }

    public class_1293 method_6112(class_1291 effect) { return effects.get(effect); }

    public boolean method_6016(class_1291 effect) { return effects.remove(effect) != null; }

    public boolean method_6012() {
        boolean any = !effects.isEmpty();
        effects.clear();
        return any;
    }

    public Map<class_1291, class_1293> getActiveStatusEffects() { return effects; }

    // ---- equipment
    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }

    @Override
    public boolean method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
        return true;
    }

    public class_1799 method_6047() { return method_6118(class_1304.field_6173); }

    public class_1799 method_6079() { return method_6118(class_1304.field_6171); }

    public class_1799 method_5998(class_1268 hand) { return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171); }

    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack);
    }

    // ---- rotation and flight
    @Override
    public float method_5791() { return field_6241; }

    @Override
    public void method_5847(float headYaw) { this.field_6241 = headYaw; }

    @Override
    public float method_43078() { return field_6283; }

    @Override
    public void method_5636(float bodyYaw) { this.field_6283 = bodyYaw; }

    public boolean method_6128() { return fallFlying; }

    protected void setFallFlying(boolean fallFlying) { this.fallFlying = fallFlying; }

    @Override
    protected float method_18378(class_4050 pose, class_4048 dimensions) { return method_18394(pose, dimensions); }

    protected float method_18394(class_4050 pose, class_4048 dimensions) { return dimensions.field_18068 * 0.85f; }

    protected class_3414 method_6011(class_1282 source) { return null; }

    protected class_3414 method_6002() { return null; }

    @Override
    public void method_5773() {
        super.method_5773();
        field_6220 = field_6283;
        field_6259 = field_6241;
        if (field_6008 > 0) field_6008--;
        effects.values().removeIf(e -> !e.tickDown());
        if (fallFlying && (method_24828() || method_5799())) fallFlying = false;
    }
}
