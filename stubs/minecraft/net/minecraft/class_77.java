// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: ItemEntry.
package net.minecraft;

public class class_77 {
    public static class_79.class_80 method_411(class_1935 item) {
        return () -> () -> new class_1799(item);
    }
}
