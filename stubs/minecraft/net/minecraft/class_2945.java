// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: DataTracker.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static final Map<Class<?>, Integer> NEXT_IDS = new HashMap<>();
    private final Map<class_2940<?>, Object> values = new HashMap<>();

    /** Gives each class's tracked data the ids after those of its superclasses. */
    public static synchronized <T> class_2940<T> method_12791(Class<?> owner, class_2941<T> handler) {
        // No cap on ids here; Minecraft throws above 254.
        int id = NEXT_IDS.getOrDefault(owner, nextOfSuper(owner.getSuperclass()));
        NEXT_IDS.put(owner, id + 1);
        return new class_2940<>(id, handler);
    }

    private static int nextOfSuper(Class<?> c) {
        return c == null ? 0 : NEXT_IDS.getOrDefault(c, nextOfSuper(c.getSuperclass()));
    }

    public <T> void method_12784(class_2940<T> data, T value) {
        if (values.containsKey(data)) throw new IllegalArgumentException("Duplicate id value for " + data.id() + "!");
        values.put(data, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> data) {
        if (!values.containsKey(data)) throw new IllegalArgumentException("Data " + data + " is not tracked");
        return (T) values.get(data);
    }

    public <T> void method_12778(class_2940<T> data, T value) {
        method_12789(data);
        // Only stores the value; Minecraft also marks it dirty and notifies the entity on change.
        values.put(data, value);
    }
}
