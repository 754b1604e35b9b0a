// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

	public Item(Properties properties) {
	}

	@Override
	public Item asItem() {
		return this;
	}

	// The player uses this item on the top face of the block at pos; a plain item does nothing.
	public void useOn(ServerLevel level, Player player, BlockPos pos) {
	}

	@Override
	public String toString() {
		return String.valueOf(BuiltInRegistries.ITEM.getKey(this));
	}

	public static class Properties {
		EntityType<?> spawnEgg;

		public Properties spawnEgg(EntityType<?> type) {
			spawnEgg = type;
			return this;
		}
	}
}
