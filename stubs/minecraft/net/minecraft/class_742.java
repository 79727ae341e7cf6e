// Stand-in of Minecraft 1.20.1 (intermediary names) for the Vampires mod: AbstractClientPlayerEntity (a player as the client sees it, with the default skin).
package net.minecraft;

import java.util.UUID;

public abstract class class_742 extends class_1657 {
    public static final class_2960 DEFAULT_SKIN = new class_2960("textures/entity/player/wide/steve.png");
    protected class_742(class_638 world, UUID uuid) {
        super(world);
        setUuid(uuid);
    }

    @Override
    public boolean method_7337() { return false; }

    /**
     * Always the default skin, unlike Minecraft.
     */
    public class_2960 getSkinTexture() { return DEFAULT_SKIN; }
}
