// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: PlayerInventory: 36 main slots (the selected one is the main hand), armour and the off hand.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1661 {
    public final List<class_1799> main = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));
    private final Map<class_1304, class_1799> others = new EnumMap<>(class_1304.class);
    public int selectedSlot;

    public class_1799 getEquipped(class_1304 slot) {
        return slot == class_1304.field_6173 ? main.get(selectedSlot) : others.getOrDefault(slot, class_1799.field_8037);
    }

    public void setEquipped(class_1304 slot, class_1799 stack) {
        if (slot == class_1304.field_6173) main.set(selectedSlot, stack);
        else others.put(slot, stack);
    }

    /** Puts the stack into matching stacks, then into the first empty slot; true if all of it went in. */
    public boolean method_7394(class_1799 stack) {
        for (class_1799 s : main) {
            // Stacks merge by item alone here. Minecraft also requires equal NBT.
            if (!s.method_7960() && s.method_7909() == stack.method_7909()) {
                int moved = Math.min(stack.method_7947(), s.method_7914() - s.method_7947());
                s.method_7939(s.method_7947() + moved);
                stack.method_7934(moved);
            }
        }
        for (int i = 0; i < main.size() && !stack.method_7960(); i++) {
            if (main.get(i).method_7960()) {
                main.set(i, stack.method_7972());
                stack.method_7939(0);
            }
        }
        return stack.method_7960();
    }

    public int count(class_1792 item) {
        int n = 0;
        for (class_1799 s : main) if (s.method_7909() == item) n += s.method_7947();
        for (class_1799 s : others.values()) if (s.method_7909() == item) n += s.method_7947();
        return n;
    }
}
