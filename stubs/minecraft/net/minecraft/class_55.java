// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: LootPool: one roll; when every condition holds, each entry gives its item.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_55 {
    private final List<class_79> entries;
    private final List<class_5341> conditions;

    private class_55(List<class_79> entries, List<class_5341> conditions) {
        this.entries = entries;
        this.conditions = conditions;
    }

    public static class_56 method_347() { return new class_56(); }

    /**
     * No roll count or weights: unlike the game's pool, which picks among entries by weight on
     * each roll.
     */
    public void roll(class_5819 random, Consumer<class_1799> drops) {
        for (class_5341 c : conditions) if (!c.test(random)) return;
        for (class_79 e : entries) drops.accept(e.create());
    }

    public static class class_56 {
        private final List<class_79> entries = new ArrayList<>();
        private final List<class_5341> conditions = new ArrayList<>();

        public class_56 method_351(class_79.class_80 entry) {
            entries.add(entry.method_419());
            return this;
        }

        public class_56 method_356(class_5341.class_210 condition) {
            conditions.add(condition.build());
            return this;
        }

        public class_55 method_355() { return new class_55(List.copyOf(entries), List.copyOf(conditions)); }
    }
}
