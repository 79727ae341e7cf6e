// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: Text.
package net.minecraft;

public interface class_2561 {
    static class_5250 method_43470(String text) {
        return new class_5250(text, false);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(key, true);
    }

    /** The text as shown: a translatable text reads its key from the loaded language (en_us). */
    String getString();
}
