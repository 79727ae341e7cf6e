// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: ToolMaterials.
package net.minecraft;

public enum class_1834 {
    IRON(2.0f), field_8930(3.0f);

    private final float attackDamage;

    class_1834(float attackDamage) {
        this.attackDamage = attackDamage;
    }

    public float method_8028() { return attackDamage; }
}
