/*
 * Half-height slab block with gravel sounds, hardness 1 and explosion resistance 10; two can share
 * a space as a double slab.
 */
package net.mcreator.thelostlevels.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TapeplayerBlock extends SlabBlock {
	public TapeplayerBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.GRAVEL).strength(1f, 10f));
	}
}
