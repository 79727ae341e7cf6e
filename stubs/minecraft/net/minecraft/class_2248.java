// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: Block.
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
    private final class_2680 defaultState = new class_2680(this);

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
    }

    public class_2680 method_9564() { return defaultState; }

    /**
     * Empty here, while Minecraft's version spawns break particles and emits a block-destroy game
     * event.
     */
    public void method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
    }

    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
    }

    @Override
    public class_1792 method_8389() { return class_1747.BLOCK_ITEMS.getOrDefault(this, class_1802.AIR); }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return id == null ? super.toString() : id.toString();
    }
}
