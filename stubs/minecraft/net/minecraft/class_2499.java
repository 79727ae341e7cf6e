// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: NbtList.
package net.minecraft;

import java.util.ArrayList;

/**
 * Any element type is accepted here; the game's list holds only one type.
 */
public class class_2499 extends ArrayList<class_2520> implements class_2520 {
    public byte method_10711() { return 9; }

    public class_2520 method_10707() {
        class_2499 copy = new class_2499();
        for (class_2520 e : this) copy.add(e.method_10707());
        return copy;
    }
}
