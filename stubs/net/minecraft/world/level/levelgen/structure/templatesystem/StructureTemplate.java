// Stand-in for Minecraft's StructureTemplate: placing one only records it in the level.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;

public class StructureTemplate {
	private final Identifier id;

	public StructureTemplate(Identifier id) {
		this.id = id;
	}

	/**
	 * Pivot, random and flags are ignored here; Minecraft uses them when placing blocks.
	 */
	public boolean placeInWorld(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
		return level.getLevel().structures.add(new ServerLevel.PlacedStructure(id, pos, settings.getRotation(), settings.getMirror()));
	}
}
