/*
 * Wood-sounding block with hardness -1, so mining can never break it, and explosion resistance
 * 3600000, so blasts leave it standing.
 */
package net.mcreator.thelostlevels.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Industrictiblewood2Block extends Block {
	public Industrictiblewood2Block(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.WOOD).strength(-1f, 3600000f));
	}
}
