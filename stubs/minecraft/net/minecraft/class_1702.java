// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: HungerManager.
package net.minecraft;

public class class_1702 {
    /**
     * Never drains here, unlike Minecraft, where exhaustion lowers it.
     */
    private int foodLevel = 20;
    private float saturationLevel = 5.0f;

    public void method_7585(int food, float saturationModifier) {
        foodLevel = Math.min(food + foodLevel, 20);
        saturationLevel = Math.min(saturationLevel + food * saturationModifier * 2.0f, foodLevel);
    }

    public void eat(class_4174 food) { method_7585(food.getHunger(), food.getSaturationModifier()); }

    public int method_7586() { return foodLevel; }

    public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }

}
