/*
 * On the client only, binds each of the two entity types to the renderer class that draws it when
 * the game collects entity renderers.
 */
package net.mcreator.thelostlevels.init;

import net.mcreator.thelostlevels.client.renderer.SkRenderer;
import net.mcreator.thelostlevels.client.renderer.SpirtRenderer;
import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Dist.CLIENT keeps this class from loading on a dedicated server, where client rendering classes
 * are absent.
 */
@EventBusSubscriber(Dist.CLIENT)
public class TheLostLevelsModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(TheLostLevelsModEntities.SPIRT.get(), SpirtRenderer::new);
		event.registerEntityRenderer(TheLostLevelsModEntities.SK.get(), SkRenderer::new);
	}
}
