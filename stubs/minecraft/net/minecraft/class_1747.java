// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: BlockItem.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1747 extends class_1792 {
    static final Map<class_2248, class_1792> BLOCK_ITEMS = new HashMap<>();
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        BLOCK_ITEMS.put(block, this);
    }

    /** Places the block on the side of the block used. */
    @Override
    public class_1269 method_7884(class_1838 context) {
        // Always above. Minecraft places against the face hit.
        context.method_8045().method_8501(context.method_8037().method_10084(), block.method_9564());
        context.method_8041().method_7934(1);
        return class_1269.field_5812;
    }
}
