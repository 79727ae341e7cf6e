// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: MutableText.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String content;
    private final boolean translatable;
    public final List<class_124> formatting = new ArrayList<>();

    class_5250(String content, boolean translatable) {
        this.content = content;
        this.translatable = translatable;
    }

    public class_5250 method_27692(class_124 formatting) {
        this.formatting.add(formatting);
        return this;
    }

    public boolean isTranslatable() { return translatable; }

    public String getKeyOrLiteral() { return content; }

    @Override
    public String getString() { return translatable ? class_2477.getInstance().get(content) : content; }

    /**
     * Gives the plain string, unlike the game's MutableText, which describes content, style and
     * siblings.
     */
    @Override
    public String toString() { return getString(); }
}
