// Stand-in for Minecraft's SpawnPlacements.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;

public class SpawnPlacements {
	/**
	 * Only placement types are kept; Minecraft also stores each type's heightmap and spawn
	 * predicate.
	 */
	public static final Map<EntityType<?>, SpawnPlacementType> PLACEMENTS = new HashMap<>();

	public static SpawnPlacementType getPlacementType(EntityType<?> type) {
		return PLACEMENTS.get(type);
	}

	public interface SpawnPredicate<T extends Entity> {
		boolean test(EntityType<T> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random);
	}
}
