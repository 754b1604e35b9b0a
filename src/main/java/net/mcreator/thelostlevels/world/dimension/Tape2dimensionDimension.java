/*
 * Watches every player's change of dimension. When the destination is tape_2dimension, it runs
 * that dimension's entry procedure with the player's level, coordinates and the player.
 */
package net.mcreator.thelostlevels.world.dimension;

import net.mcreator.thelostlevels.procedures.Tape2dimensionPlayerEntersDimensionProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber
public class Tape2dimensionDimension {
	@SubscribeEvent
	public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		Entity entity = event.getEntity();
		// The == test works because ResourceKey.create hands back one shared key per registry and
		// name.
		if (event.getTo() == ResourceKey.create(Registries.DIMENSION, Identifier.parse("the_lost_levels_:tape_2dimension")))
			Tape2dimensionPlayerEntersDimensionProcedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity);
	}
}
