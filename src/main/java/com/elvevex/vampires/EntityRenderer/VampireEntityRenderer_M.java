/*
 * Client-only drawing setup for VampireEntity_M. The constructor builds a class_591 from the
 * VAMPIRE_LAYER_M part and attaches a cape feature built from the VAMPIRE_CAPE_LAYER_M part.
 * method_3931 supplies one fixed skin path, and both boolean hooks defer to class_927's
 * method_4071.
 */
package com.elvevex.vampires.EntityRenderer;

import com.elvevex.vampires.VampiresClient;
import com.elvevex.vampires.client.VampireCapeFeatureRenderer_M;
import com.elvevex.vampires.entity.VampireEntity_M;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_630;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class VampireEntityRenderer_M extends class_927<VampireEntity_M, class_591<VampireEntity_M>> {

	public VampireEntityRenderer_M(class_5617.class_5618 context) {
		super(context, new class_591<>(context.method_32167 (VampiresClient.VAMPIRE_LAYER_M), false), 0.5f);
		// The cape part is fetched after super has run, and from a different layer than the body
		// model, then handed to the cape renderer along with this renderer.
		class_630 capeLayer = context.method_32167 (VampiresClient.VAMPIRE_CAPE_LAYER_M);
		this.method_4046 (new VampireCapeFeatureRenderer_M(this, capeLayer));
	}

	@Override
	public class_2960 method_3931(VampireEntity_M entity) {
		// The entity argument is ignored, so every instance shares this single skin path.
		return new class_2960 ("vampires", "textures/entity/vampire_skin_m.png");
	}

	/**
	 * This method and method_3921 both cast to class_1308 and call the same parent method, so they
	 * agree for any entity. A non-class_1308 argument throws ClassCastException.
	 */
	protected boolean method_4055(class_1309 entity) {
		return super.method_4071((class_1308) entity);
	}

	protected boolean method_3921(class_1297 entity) {
		return super.method_4071((class_1308) entity);
	}
}
