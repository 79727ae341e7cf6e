// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: AdvancementProgress: done once every criterion is granted.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_167 {
    private final class_161 advancement;
    private final Set<String> granted = new HashSet<>();

    public class_167(class_161 advancement) {
        this.advancement = advancement;
    }

    public boolean method_740() { return !advancement.getCriteria().isEmpty() && granted.containsAll(advancement.getCriteria().keySet()); }

    boolean grant(String criterion) {
        return advancement.getCriteria().containsKey(criterion) && !method_740() && granted.add(criterion);
    }
}
