// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: SpawnEggItem: used on a block, spawns its mob on top of it.
package net.minecraft;

public class class_1826 extends class_1792 {
    private final class_1299<? extends class_1308> type;

    /**
     * Both colours are ignored here. Minecraft keeps them to tint the egg.
     */
    public class_1826(class_1299<? extends class_1308> type, int primaryColor, int secondaryColor, class_1792.class_1793 settings) {
        super(settings);
        this.type = type;
    }

    public class_1299<?> getEntityType() { return type; }

    @Override
    public class_1269 method_7884(class_1838 context) {
        if (!(context.method_8045() instanceof class_3218 world)) return class_1269.field_5812;
        class_1308 mob = type.method_5883(world);
        class_2338 pos = context.method_8037().method_10084();
        mob.method_5725(pos, 0, 0);
        mob.method_5943(world, world.method_8404(pos), class_3730.SPAWN_EGG, null, null);
        world.method_8649(mob);
        if (!context.method_8036().method_7337()) context.method_8041().method_7934(1);
        return class_1269.field_21466;
    }
}
