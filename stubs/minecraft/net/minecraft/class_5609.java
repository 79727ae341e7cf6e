// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: ModelData (the root of a model's part tree).
package net.minecraft;

import java.util.List;

public class class_5609 {
    private final class_5610 root = new class_5610(List.of(), class_5603.NONE);

    public class_5610 method_32111() { return root; }
}
