// Stand-in for Minecraft's ServerLevel: also records the structures placed.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class ServerLevel extends Level implements ServerLevelAccessor {
	public static final IntProvider RAIN_DURATION = new IntProvider(12000, 24000);
	public final List<PlacedStructure> structures = new ArrayList<>();
	private final MinecraftServer server;

	public record PlacedStructure(Identifier id, BlockPos pos, Rotation rotation, Mirror mirror) {
	}

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension);
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	@Override
	public ServerLevel getLevel() {
		return this;
	}

	/**
	 * A new manager on each call; Minecraft returns the server's shared one.
	 */
	public StructureTemplateManager getStructureManager() {
		return new StructureTemplateManager();
	}
}
