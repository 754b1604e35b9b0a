// Stand-in for Minecraft's SpawnEggItem: spawns its type on the block it is used on.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public class SpawnEggItem extends Item {
	private final EntityType<?> type;

	public SpawnEggItem(Properties properties) {
		super(properties);
		type = properties.spawnEgg;
	}

	@Override
	public void useOn(ServerLevel level, Player player, BlockPos pos) {
		type.spawn(level, pos.above(), EntitySpawnReason.SPAWN_ITEM_USE);
	}
}
