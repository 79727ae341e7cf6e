// Stand-in of Fabric API for the Vampires mod: KeyBindingHelper. A registered binding joins the client's key bindings.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_304;

public final class KeyBindingHelper {
    private static final List<class_304> MODDED = new ArrayList<>();

    private KeyBindingHelper() {
    }

    public static class_304 registerKeyBinding(class_304 keyBinding) {
        for (class_304 existing : MODDED) {
            // Only the same object is refused here; Fabric API also refuses a binding with an
            // equal translation key.
            if (existing == keyBinding) throw new IllegalArgumentException("Attempted to register a key binding twice: " + keyBinding.getTranslationKey());
        }
        MODDED.add(keyBinding);
        return keyBinding;
    }
}
