// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: ActiveTargetGoal: targets the nearest entity of its class within follow range.
package net.minecraft;

public class class_1400<T extends class_1309> extends class_1352 {
    private final class_1308 mob;
    private final Class<T> targetClass;
    private final boolean checkVisibility;

    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
        this.mob = mob;
        this.targetClass = targetClass;
        this.checkVisibility = checkVisibility;
    }

    @Override
    public void tick() {
        double range = mob.getAttributeValue(class_5134.field_23717);
        class_1309 nearest = null;
        for (class_1297 e : mob.method_37908().getEntities()) {
            if (!targetClass.isInstance(e) || !e.method_5805() || e == mob) continue;
            if (e instanceof class_1657 p && (p.method_7337() || p.method_7325())) continue;
            if (mob.method_5858(e) > range * range || checkVisibility && !mob.method_6057(e)) continue;
            if (nearest == null || mob.method_5858(e) < mob.method_5858(nearest)) nearest = (class_1309) e;
        }
        // The target is searched and replaced every tick, even with null, while the game searches
        // randomly about one tick in ten.
        mob.method_5980(nearest);
    }
}
