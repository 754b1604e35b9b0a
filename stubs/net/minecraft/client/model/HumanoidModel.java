// Stand-in for Minecraft's HumanoidModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;

public class HumanoidModel<T extends HumanoidRenderState> {
	/**
	 * The root part is ignored here; Minecraft's constructor reads the body part children from it.
	 */
	public HumanoidModel(ModelPart root) {
	}
}
