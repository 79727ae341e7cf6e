/*
 * Tells GeckoLib where the silver arrow's geometry, texture and animation files live, all under
 * the vampires namespace. Every arrow gets the same three paths, because no method reads its
 * argument. SilverArrowRenderer builds one of these in its constructor.
 */
package com.elvevex.vampires.Models.Entity;

import com.elvevex.vampires.entity.SilverArrowEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

@Environment(EnvType.CLIENT)
public class SilverArrowModel extends GeoModel<SilverArrowEntity> {

    @Override
    public class_2960 getModelResource(SilverArrowEntity silverArrow) {
        return new class_2960("vampires", "geo/entity/silver_arrow.geo.json");
    }

    @Override
    public class_2960 getTextureResource(SilverArrowEntity silverArrow) {
        return new class_2960("vampires", "textures/entity/silver_arrow.png");
    }

    @Override
    public class_2960 getAnimationResource(SilverArrowEntity silverArrow) {
        return new class_2960("vampires", "animations/entity/silver_arrow.animation.json");
    }
}
