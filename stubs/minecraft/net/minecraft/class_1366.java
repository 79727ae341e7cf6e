// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: MeleeAttackGoal: attacks the target in attack range, once every 20 ticks.
package net.minecraft;

public class class_1366 extends class_1352 {
    private final class_1308 mob;
    private int cooldown;

    public class_1366(class_1308 mob, double speed, boolean pauseWhenMobIdle) {
        this.mob = mob;
    }

    @Override
    public void tick() {
        class_1309 target = mob.method_5968();
        if (cooldown > 0) cooldown--;
        if (target != null && target.method_5805() && cooldown == 0 && mob.method_42150(target)) {
            mob.method_6121(target);
            cooldown = 20;
        }
    }
}
