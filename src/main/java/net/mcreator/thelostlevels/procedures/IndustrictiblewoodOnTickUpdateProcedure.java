/*
 * Makes the INDUSTRICTIBLEWOOD block dangerous to stand on: after every player tick on the server,
 * if the block one below the player is that wood, eleven fixed spots near the player may each
 * catch fire. The event handler filters to the server and passes the player's position to the
 * private execute, which does the block check and the rolls. A public overload lets other code run
 * the same effect for any level and position without an event.
 */
package net.mcreator.thelostlevels.procedures;

import javax.annotation.Nullable;

import net.mcreator.thelostlevels.init.TheLostLevelsModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class IndustrictiblewoodOnTickUpdateProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// This runs twice per tick for each player, once on the client and once on the server;
		// only the server's level is changed.
		if (!event.getEntity().level().isClientSide())
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ());
	}

	/**
	 * Entry for callers without an event; the event argument is never read, so passing null
	 * changes nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		execute(null, world, x, y, z);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
		// This only fires when the block under the player's feet, rounded down by
		// containing, is this wood.
		if (world.getBlockState(BlockPos.containing(x, y - 1, z)).getBlock() == TheLostLevelsModBlocks.INDUSTRICTIBLEWOOD.get()) {
			// nextInt(1, 3) is inclusive, so each roll hits 2 with chance 1/3; eleven independent
			// rolls give about 3.7 fires per tick on average, with a new RandomSource made for
			// every roll.
			if (Mth.nextInt(RandomSource.create(), 1, 3) == 2) {
				// Flag 3 updates neighbours and sends the change to clients; setBlock replaces
				// whatever is there, so the player's own space can become fire.
				world.setBlock(BlockPos.containing(x, y, z), Blocks.FIRE.defaultBlockState(), 3);
			}
			if (Mth.nextInt(RandomSource.create(), 1, 3) == 2) {
				world.setBlock(BlockPos.containing(x + 1, y, z), Blocks.FIRE.defaultBlockState(), 3);
			}
			if (Mth.nextInt(RandomSource.create(), 1, 3) == 2) {
				world.setBlock(BlockPos.containing(x + 2, y, z), Blocks.FIRE.defaultBlockState(), 3);
			}
			if (Mth.nextInt(RandomSource.create(), 1, 3) == 2) {
				// From here spots are one block higher. E.g. standing at (10.5, 64, 20.5) over
				// wood at (10, 63, 20), fire goes to (10..12, 64, 20), then (13..15, 65, 20) and
				// back along the diagonal (15, 65, 21), (14, 65, 22) to (11, 65, 25).
				world.setBlock(BlockPos.containing(x + 3, y + 1, z), Blocks.FIRE.defaultBlockState(), 3);
			}
			if (Mth.nextInt(RandomSource.create(), 1, 3) == 2) {
				world.setBlock(BlockPos.containing(x + 4, y + 1, z), Blocks.FIRE.defaultBlockState(), 3);
			}
			if (Mth.nextInt(RandomSource.create(), 1, 3) == 2) {
				world.setBlock(BlockPos.containing(x + 5, y + 1, z), Blocks.FIRE.defaultBlockState(), 3);
			}
			if (Mth.nextInt(RandomSource.create(), 1, 3) == 2) {
				world.setBlock(BlockPos.containing(x + 5, y + 1, z + 1), Blocks.FIRE.defaultBlockState(), 3);
			}
			if (Mth.nextInt(RandomSource.create(), 1, 3) == 2) {
				world.setBlock(BlockPos.containing(x + 4, y + 1, z + 2), Blocks.FIRE.defaultBlockState(), 3);
			}
			if (Mth.nextInt(RandomSource.create(), 1, 3) == 2) {
				world.setBlock(BlockPos.containing(x + 3, y + 1, z + 3), Blocks.FIRE.defaultBlockState(), 3);
			}
			if (Mth.nextInt(RandomSource.create(), 1, 3) == 2) {
				world.setBlock(BlockPos.containing(x + 2, y + 1, z + 4), Blocks.FIRE.defaultBlockState(), 3);
			}
			if (Mth.nextInt(RandomSource.create(), 1, 3) == 2) {
				world.setBlock(BlockPos.containing(x + 1, y + 1, z + 5), Blocks.FIRE.defaultBlockState(), 3);
			}
		}
	}
}
