/*
 * Chooses which of two silver arrow textures the client draws for an arrow, with the generic
 * entity lookup forwarding to the arrow-specific one.
 */
package com.elvevex.vampires.EntityRenderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1667;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_954;

@Environment(EnvType.CLIENT)
public class SilverArrowEntityRenderer extends class_954 {
    /**
     * Both identifiers sit in the vampires namespace and differ only by file name.
     */
    public static final class_2960 TEXTURE = new class_2960("vampires", "textures/entity/projectiles/silver_arrow.png");
    public static final class_2960 TIPPED_TEXTURE = new class_2960("vampires", "textures/entity/projectiles/silver_arrow_tipped.png");

    public SilverArrowEntityRenderer(class_5617.class_5618 context) {
        super(context);
    }

    // Arrows with a potion color use the tipped texture
    public class_2960 method_4130(class_1667 arrowEntity) {
        // For example, a value of 0 or -1 gives TEXTURE, while 5 gives TIPPED_TEXTURE.
        return arrowEntity.method_7460() > 0 ? TIPPED_TEXTURE : TEXTURE;
    }

    public class_2960 method_3931(class_1297 entity) {
        // The cast throws ClassCastException for any entity that is not a class_1667.
        return method_4130((class_1667) entity);
    }
}
