/*
 * The same two-way portal as Tape4laPortalBlock, but bound to the tape_5dimension dimension, so it
 * links that dimension with the overworld.
 */
package net.mcreator.thelostlevels.block;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Tape5dimensionPortalBlock extends Tape4laPortalBlock {
	public Tape5dimensionPortalBlock(BlockBehaviour.Properties properties) {
		super(properties, ResourceKey.create(Registries.DIMENSION, Identifier.parse("the_lost_levels_:tape_5dimension")));
	}
}
