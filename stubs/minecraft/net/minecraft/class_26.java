// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: PersistentStateManager: states by name, saved as NBT (kept in memory as the world's data files).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public class class_26 {
    private final Map<String, class_18> loaded = new HashMap<>();
    private final Map<String, class_2487> saved = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(Function<class_2487, T> readFunction, Supplier<T> supplier, String id) {
        class_18 state = loaded.get(id);
        if (state == null) {
            class_2487 nbt = saved.get(id);
            state = nbt != null ? readFunction.apply(nbt.method_10562("data")) : supplier.get();
            loaded.put(id, state);
        }
        return (T) state;
    }

    /** Writes every dirty state (the game's save step). */
    public void method_125() {
        loaded.forEach((id, state) -> {
            if (state.method_79()) {
                class_2487 nbt = new class_2487();
                nbt.method_10566("data", state.method_75(new class_2487()));
                saved.put(id, nbt);
                state.setDirty(false);
            }
        });
    }

    public class_2487 getSaved(String id) { return saved.get(id); }
}
