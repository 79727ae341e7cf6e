// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: GoalSelector.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class class_1355 {
    private final List<Object[]> goals = new ArrayList<>();

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new Object[]{priority, goal});
        goals.sort(Comparator.comparingInt(g -> (Integer) g[0]));
    }

    /**
     * Ticks every goal each call, whereas the game checks canStart and control-flag conflicts.
     */
    public void tick() {
        for (Object[] g : goals) ((class_1352) g[1]).tick();
    }
}
