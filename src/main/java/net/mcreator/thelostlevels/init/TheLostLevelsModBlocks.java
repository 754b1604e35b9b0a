/*
 * Holds the mod's blocks in a deferred register under the "the_lost_levels_" namespace. Each
 * constant is a lazy handle, so its block object exists only after the register fires during game
 * registration, and get() cannot be used before then. The creative tab and tick handlers reach
 * blocks only through these handles.
 */
package net.mcreator.thelostlevels.init;

import java.util.function.Function;

import net.mcreator.thelostlevels.block.Industrictiblewood2Block;
import net.mcreator.thelostlevels.block.IndustrictiblewoodBlock;
import net.mcreator.thelostlevels.block.Tape4laPortalBlock;
import net.mcreator.thelostlevels.block.Tape5dimensionPortalBlock;
import net.mcreator.thelostlevels.block.TapeplayerBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TheLostLevelsModBlocks {
	/**
	 * Same namespace string as the entity, sound and tab registers, so all ids share one
	 * namespace.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("the_lost_levels_");
	public static final DeferredBlock<Block> TAPEPLAYER = register("tapeplayer", TapeplayerBlock::new);
	public static final DeferredBlock<Block> TAPE_4LA_PORTAL = register("tape_4la_portal", Tape4laPortalBlock::new);
	public static final DeferredBlock<Block> INDUSTRICTIBLEWOOD = register("industrictiblewood", IndustrictiblewoodBlock::new);
	public static final DeferredBlock<Block> INDUSTRICTIBLEWOOD_2 = register("industrictiblewood_2", Industrictiblewood2Block::new);
	public static final DeferredBlock<Block> TAPE_5DIMENSION_PORTAL = register("tape_5dimension_portal", Tape5dimensionPortalBlock::new);

	/**
	 * The register builds the Properties object and passes it to the block constructor, which then
	 * adds its own sound and strength.
	 */
	private static <B extends Block> DeferredBlock<B> register(String name, Function<BlockBehaviour.Properties, ? extends B> supplier) {
		return REGISTRY.registerBlock(name, supplier);
	}
}
