// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: ServerWorldAccess.
package net.minecraft;

public interface class_5425 {
    class_3218 method_8410();

    int method_22339(class_2338 pos);
}
