/*
 * Draws a flat cape on VampireEntity_F models, moving it every frame from the entity's own
 * counters. createCapeModel defines a single "cape" box on a 32×32 texture, and the constructor
 * looks that child up by name. method_4199 mixes a time flutter, a stride swing and a turn term
 * into two rotation angles. It applies them after a 0.125 z shift, all between method_22903 and
 * method_22909, so the caller's stack is restored.
 */
package com.elvevex.vampires.client;

import com.elvevex.vampires.entity.VampireEntity_F;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_591;
import net.minecraft.class_630;
import net.minecraft.class_7833;

@Environment(EnvType.CLIENT)
public class VampireCapeFeatureRenderer_F extends class_3887<VampireEntity_F, class_591<VampireEntity_F>> {
	private static final class_2960 CAPE_TEXTURE = new class_2960("vampires", "textures/entity/vampire_cape.png");
	private final class_630 cape;

	public VampireCapeFeatureRenderer_F(class_3883<VampireEntity_F, class_591<VampireEntity_F>> context, class_630 cape) {
		super(context);
		// The name must match the child added in createCapeModel.
		this.cape = cape.method_32086("cape");
	}

	public static class_5607 createCapeModel() {
		class_5609 modelData = new class_5609();
		class_5610 root = modelData.method_32111();
		root.method_32117("cape", class_5606.method_32108().method_32101(0, 0).method_32097(-6.0F, 0.0F, 2.0F, 12.0F, 18.0F, 1.0F), class_5603.method_32090(0.0F, 0.0F, 0.0F));
		return class_5607.method_32110(modelData, 32, 32);
	}

	@Override
	public void method_4199(class_4587 matrices, class_4597 vertices, int light, VampireEntity_F entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
		matrices.method_22903();
		// Both flutter terms cycle with field_6012. At 0, flutterX is 0 and flutterY is 1.5, and
		// the amplitudes keep them within ±2.5 and ±1.5 degrees.
		float flutterX = (float) Math.sin(entity.field_6012 * 0.1F) * 2.5F;
		float flutterY = (float) Math.cos(entity.field_6012 * 0.15F) * 1.5F;
		// Only the fractional part of field_5994 is kept, so swing repeats each whole unit: at
		// 0.25 it is 2.5, and at 0.75 it is -2.5.
		float movement = (entity.field_5994 % 1.0F);
		float swing = (float) Math.sin(movement * Math.PI * 2.0) * 2.5F;
		float turning = (entity.field_6220 - entity.field_6283) * 0.5F;
		// The constant 10 is a base tilt, so totalTilt stays between 5 and 15 degrees.
		float totalTilt = 10.0F + flutterX + swing;
		float totalTurn = flutterY + turning;
		matrices.method_22904(0.0, 0.0, 0.125);
		matrices.method_22907(class_7833.field_40714.rotationDegrees(totalTilt));
		matrices.method_22907(class_7833.field_40716.rotationDegrees(totalTurn));
		class_4588 consumer = vertices.getBuffer(class_1921.method_23576(CAPE_TEXTURE));
		this.cape.method_22699(matrices, consumer, light, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
		matrices.method_22909();
	}
}
