/*
 * Client renderer for SpirtEntity. It draws the mob with the humanoid model baked from the player
 * layer and a shadow radius of 0.5, using a fresh HumanoidRenderState per frame.
 */
package net.mcreator.thelostlevels.client.renderer;

import net.mcreator.thelostlevels.entity.SpirtEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.resources.Identifier;

public class SpirtRenderer extends HumanoidMobRenderer<SpirtEntity, HumanoidRenderState, HumanoidModel<HumanoidRenderState>> {
	public SpirtRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<>(context.bakeLayer(ModelLayers.PLAYER)), 0.5f);
	}

	@Override
	public HumanoidRenderState createRenderState() {
		return new HumanoidRenderState();
	}

	@Override
	public Identifier getTextureLocation(HumanoidRenderState state) {
		// Ignores the state, so every Spirt uses this one texture in every pose.
		return Identifier.parse("the_lost_levels_:textures/entities/spirt.png");
	}
}
