// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: SwordItem.
package net.minecraft;

public class class_1829 extends class_1792 {
    private final float attackDamage;

    public class_1829(class_1834 material, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(settings.method_7889(1));
        this.attackDamage = attackDamage + material.method_8028();
    }

    @Override
    public float getAttackDamage() { return attackDamage; }

    /** Wears the sword by one. */
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Only counts up. Unlike Minecraft, the stack never breaks.
        stack.setDamage(stack.getDamage() + 1);
        return true;
    }
}
