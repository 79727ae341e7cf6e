/*
 * Draws silver arrows through GeckoLib with a SilverArrowModel. Before that it applies two
 * rotations taken from the entity's method_36454 and method_36455 values.
 */
package com.elvevex.vampires.Renderers.Entity;

import com.elvevex.vampires.Models.Entity.SilverArrowModel;
import com.elvevex.vampires.entity.SilverArrowEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_7833;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

@Environment(EnvType.CLIENT)
public class SilverArrowRenderer extends GeoEntityRenderer<SilverArrowEntity> {

    public SilverArrowRenderer(class_5617.class_5618 ctx) {
        super(ctx, new SilverArrowModel());
    }

    @Override
    public class_2960 getTextureLocation(SilverArrowEntity animatable) {
        return new class_2960("vampires", "textures/entity/silver_arrow.png");
    }

    @Override
    public void method_3936(SilverArrowEntity entity, float entityYaw, float partialTicks, class_4587 poseStack,
                       class_4597 bufferSource, int packedLight) {
        // The rotations are pushed onto the caller's stack before super.method_3936 runs, so they
        // come before anything that call applies. Swapping the two lines changes the result, since
        // rotations do not commute.
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(entity.method_36454()));
        poseStack.method_22907(class_7833.field_40714.rotationDegrees(entity.method_36455()));
        super.method_3936(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
    }
}
