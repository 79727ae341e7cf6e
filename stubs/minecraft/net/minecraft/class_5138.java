// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: StructureAccessor: the structure starts placed in a world.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5138 {
    private final List<class_3449> starts = new ArrayList<>();

    public void addStart(class_3449 start) { starts.add(start); }

    public class_3449 method_28388(class_2338 pos, class_3195 structure) {
        for (class_3449 s : starts) if (s.structure() == structure && s.method_14969().method_14662(pos)) return s;
        return class_3449.DEFAULT;
    }
}
