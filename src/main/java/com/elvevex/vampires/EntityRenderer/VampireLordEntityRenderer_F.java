/*
 * Client-only drawing setup for VampireLordEntity_F. It builds a class_591 from the
 * VAMPIRE_LORD_LAYER_F part, returns one fixed skin path, and sends both boolean hooks to
 * class_927's method_4071.
 */
package com.elvevex.vampires.EntityRenderer;

import com.elvevex.vampires.VampiresClient;
import com.elvevex.vampires.entity.VampireLordEntity_F;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class VampireLordEntityRenderer_F extends class_927<VampireLordEntity_F, class_591<VampireLordEntity_F>> {

	public VampireLordEntityRenderer_F(class_5617.class_5618 context) {
		// The constructor adds no feature layer of its own, so no cape layer is attached.
		super(context, new class_591<>(context.method_32167 (VampiresClient.VAMPIRE_LORD_LAYER_F), false), 0.5f);
	}

	@Override
	public class_2960 method_3931(VampireLordEntity_F entity) {
		// The entity argument is not read, so all female lords share this skin.
		return new class_2960 ("vampires", "textures/entity/vampire_lord_skin_f.png");
	}

	/**
	 * This method and method_3921 both cast to class_1308 and call the same parent method. An
	 * argument of any other type throws ClassCastException.
	 */
	protected boolean method_4055(class_1309 entity) {
		return super.method_4071((class_1308) entity);
	}

	protected boolean method_3921(class_1297 entity) {
		return super.method_4071((class_1308) entity);
	}
}
