// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: ZombieEntity: attacks and targets players.
package net.minecraft;

public class class_1642 extends class_1588 {
    public class_1642(class_1299<? extends class_1642> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 method_26940() {
        return method_26918().method_26868(class_5134.field_23717, 35).method_26868(class_5134.field_23719, 0.23)
                .method_26868(class_5134.field_23721, 3);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(2, new class_1366(this, 1.0, false));
        // Only players are targeted in this stub, unlike Minecraft zombies, which also target
        // villagers and iron golems.
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }
}
