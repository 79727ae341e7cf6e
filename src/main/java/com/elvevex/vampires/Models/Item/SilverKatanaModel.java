/*
 * Gives GeckoLib fixed geometry, texture and animation paths for the silver katana, under the
 * vampires namespace, whatever item instance is passed. SilverKatanaRenderer hands a new instance
 * to its superclass, so these paths decide how the katana is drawn.
 */
package com.elvevex.vampires.Models.Item;

import com.elvevex.vampires.Items.SilverKatanaItem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

@Environment(EnvType.CLIENT)
public class SilverKatanaModel extends GeoModel<SilverKatanaItem> {
    @Override
    public class_2960 getModelResource(SilverKatanaItem item) {
        return new class_2960("vampires", "geo/item/silver_katana.geo.json");
    }

    @Override
    public class_2960 getTextureResource(SilverKatanaItem item) {
        return new class_2960("vampires", "textures/item/silver_katana.png");
    }

    @Override
    public class_2960 getAnimationResource(SilverKatanaItem item) {
        return new class_2960("vampires", "animations/item/silver_katana.animation.json");
    }
}
