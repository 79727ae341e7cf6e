// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: KeyBinding (every binding made is known; a press counts once for wasPressed).
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_304 {
    private static final Map<String, class_304> KEYS_BY_ID = new LinkedHashMap<>();
    private final String translationKey;
    private final int code;
    private final String category;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
        KEYS_BY_ID.put(translationKey, this);
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    /** The host presses the bound key once. */
    public void press() { timesPressed++; }

    /** The host presses a key: each binding bound to that key code counts a press. */
    public static void pressKey(int code) {
        // Every binding on the code counts here; the game's map keeps one binding per key.
        for (class_304 binding : KEYS_BY_ID.values()) if (binding.code == code) binding.press();
    }

    public static List<class_304> all() { return new ArrayList<>(KEYS_BY_ID.values()); }

    public String getTranslationKey() { return translationKey; }

    public int getCode() { return code; }

    public String getCategory() { return category; }

    @Override
    public String toString() { return translationKey + " (" + code + ")"; }
}
