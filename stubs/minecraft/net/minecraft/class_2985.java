// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: PlayerAdvancementTracker.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2985 {
    private final Map<class_161, class_167> progress = new HashMap<>();

    public class_167 method_12882(class_161 advancement) {
        return progress.computeIfAbsent(advancement, class_167::new);
    }

    /**
     * Nothing follows a grant here; the game gives the rewards once an advancement is done.
     */
    public boolean method_12878(class_161 advancement, String criterion) {
        return method_12882(advancement).grant(criterion);
    }
}
