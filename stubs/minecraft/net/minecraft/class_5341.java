// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: LootCondition.
package net.minecraft;

public interface class_5341 {
    boolean test(class_5819 random);

    interface class_210 {
        class_5341 build();
    }
}
