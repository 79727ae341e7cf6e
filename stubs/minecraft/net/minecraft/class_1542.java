// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: ItemEntity (an item lying in the world).
package net.minecraft;

public class class_1542 extends class_1297 {
    private class_1799 stack = class_1799.field_8037;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
        super(type, world);
    }

    public void setStack(class_1799 stack) { this.stack = stack; }
}
