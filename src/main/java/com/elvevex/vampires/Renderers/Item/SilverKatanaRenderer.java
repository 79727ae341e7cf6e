/*
 * Renders SilverKatanaItem with GeckoLib's item renderer, using a new SilverKatanaModel whose
 * fixed paths supply geometry, texture and animation.
 */
package com.elvevex.vampires.Renderers.Item;

import com.elvevex.vampires.Items.SilverKatanaItem;
import com.elvevex.vampires.Models.Item.SilverKatanaModel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import software.bernie.geckolib.renderer.GeoItemRenderer;

@Environment(EnvType.CLIENT)
public class SilverKatanaRenderer extends GeoItemRenderer<SilverKatanaItem> {
    public SilverKatanaRenderer() {
        super(new SilverKatanaModel());
    }
}
