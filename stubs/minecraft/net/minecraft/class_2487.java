// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: NbtCompound (numbers, booleans and strings kept as Java values, the rest as elements).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class class_2487 implements class_2520 {
    private final Map<String, Object> entries = new LinkedHashMap<>();

    public byte method_10711() { return 10; }

    public class_2487 method_10707() {
        class_2487 copy = new class_2487();
        entries.forEach((k, v) -> copy.entries.put(k, v instanceof class_2520 e ? e.method_10707() : v));
        return copy;
    }

    /**
     * Any other value counts as type 4 (long) here, strings included, so type 99 accepts them;
     * Minecraft gives each its own type, 8 for strings.
     */
    private static byte typeOf(Object v) {
        if (v instanceof class_2520 e) return e.method_10711();
        if (v instanceof Boolean || v instanceof Byte) return 1;
        if (v instanceof Integer) return 3;
        return 4;
    }

    public class_2520 method_10566(String key, class_2520 element) { entries.put(key, element); return element; }

    public void method_10556(String key, boolean value) { entries.put(key, value); }

    public void method_10569(String key, int value) { entries.put(key, value); }

    public void method_10544(String key, long value) { entries.put(key, value); }

    public void method_25927(String key, UUID uuid) { entries.put(key, class_2512.method_25929(uuid)); }

    public boolean method_10545(String key) { return entries.containsKey(key); }

    public boolean method_10573(String key, int type) {
        Object v = entries.get(key);
        if (v == null) return false;
        byte t = typeOf(v);
        return t == type || type == 99 && t >= 1 && t <= 4;
    }

    public Set<String> method_10541() { return entries.keySet(); }

    public boolean method_10577(String key) { return entries.get(key) instanceof Boolean b ? b : entries.get(key) instanceof Number n && n.intValue() != 0; }

    public int method_10550(String key) { return entries.get(key) instanceof Number n ? n.intValue() : 0; }

    public long method_10537(String key) { return entries.get(key) instanceof Number n ? n.longValue() : 0L; }

    public UUID method_25926(String key) { return class_2512.method_25930((class_2520) entries.get(key)); }

    public class_2487 method_10562(String key) { return entries.get(key) instanceof class_2487 c ? c : new class_2487(); }

    public class_2499 method_10554(String key, int type) {
        if (entries.get(key) instanceof class_2499 list && (list.isEmpty() || list.get(0).method_10711() == type)) return list;
        return new class_2499();
    }

    /**
     * Prints a Java map, {key=value}, not Minecraft's SNBT.
     */
    @Override
    public String toString() { return entries.toString(); }
}
