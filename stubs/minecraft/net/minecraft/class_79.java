// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: LootPoolEntry.
package net.minecraft;

public interface class_79 {
    class_1799 create();

    interface class_80 {
        class_79 method_419();
    }
}
