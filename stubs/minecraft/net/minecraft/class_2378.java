// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: Registry (a plain map from identifier to entry, in registration order).
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_2378<T> implements Iterable<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new LinkedHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.entries.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + registry.key);
        registry.entries.put(id, entry);
        registry.ids.put(entry, id);
        return entry;
    }

    /**
     * An unknown id gives null here, while Minecraft's defaulted registries, such as blocks, give
     * their default entry, air.
     */
    public T method_10223(class_2960 id) { return entries.get(id); }

    public class_2960 method_10221(T entry) { return ids.get(entry); }

    public Optional<class_6880<T>> method_40264(class_5321<T> key) {
        T value = entries.get(key.method_29177());
        return value == null ? Optional.empty() : Optional.of(new class_6880.class_6883<>(key, value));
    }

    public class_6880<T> method_47983(T entry) {
        class_2960 id = ids.get(entry);
        return id == null ? null : new class_6880.class_6883<>(class_5321.method_29179(key, id), entry);
    }

    public Map<class_2960, T> entries() { return entries; }

    @Override
    public Iterator<T> iterator() { return entries.values().iterator(); }
}
