// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: Item: use (food is eaten), finishing use, attacking, tooltips.
package net.minecraft;

import java.util.List;

public class class_1792 implements class_1935 {
    private final class_1793 settings;

    public class_1792(class_1793 settings) {
        this.settings = settings;
    }

    @Override
    public class_1792 method_8389() { return this; }

    public int method_7882() { return settings.maxCount; }

    public boolean method_19263() { return settings.food != null; }

    public float getAttackDamage() { return 0; }

    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
    }

    public class_1839 method_7853(class_1799 stack) { return method_19263() ? class_1839.field_8950 : class_1839.field_8952; }

    public class_3414 method_21830() { return null; }

    /** Use in a hand: food is taken when the player may eat it; other items do nothing. */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (!method_19263()) return class_1271.method_22430(stack);
        // Minecraft also starts the player using that hand before answering consume.
        if (settings.food.isAlwaysEdible() || user.method_7344().method_7586() < 20 || user.method_7337()) return class_1271.method_29237(stack);
        return class_1271.method_22431(stack);
    }

    /** The end of eating or drinking: hunger and saturation, and one item used up (not in creative). */
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // Only hunger and saturation change here. Minecraft's eating also applies the food's
        // status effects and plays the eating sound.
        if (method_19263() && user instanceof class_1657 player) {
            player.method_7344().eat(settings.food);
            if (!player.method_7337()) stack.method_7934(1);
        }
        return stack;
    }

    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) { return false; }

    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return id == null ? super.toString() : id.toString();
    }

    public static class class_1793 {
        int maxCount = 64;
        class_1814 rarity = class_1814.field_8906;
        class_4174 food;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7894(class_1814 rarity) {
            this.rarity = rarity;
            return this;
        }

        public class_1793 method_19265(class_4174 food) {
            this.food = food;
            return this;
        }
    }
}
