// Stand-in for Minecraft's MinecraftServer: levels, players, weather and the server tick.
package net.minecraft.server;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Portal;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
	public final List<Player> players = new ArrayList<>();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private boolean raining;

	public MinecraftServer() {
		levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD));
		// Levels come from dimension JSON files under data folders on the classpath, each keyed by
		// the folder two levels up; Minecraft loads dimensions from registries and the world.
		try {
			for (URL data : Collections.list(getClass().getClassLoader().getResources("data")))
				try (Stream<Path> files = Files.walk(Path.of(data.toURI()), 3)) {
					files.filter(file -> file.getNameCount() > 2 && file.getParent().getFileName().toString().equals("dimension") && file.toString().endsWith(".json")).forEach(file -> {
						String name = file.getFileName().toString().replace(".json", "");
						ResourceKey<Level> key = ResourceKey.create(Registries.DIMENSION, Identifier.fromNamespaceAndPath(file.getParent().getParent().getFileName().toString(), name));
						levels.put(key, new ServerLevel(this, key));
					});
				}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot read the dimensions", e);
		}
	}

	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public ServerLevel overworld() {
		return levels.get(Level.OVERWORLD);
	}

	public Collection<ServerLevel> getAllLevels() {
		return levels.values();
	}

	public Player addPlayer(ServerLevel level, double x, double y, double z) {
		Player player = new Player(level);
		player.setPos(x, y, z);
		level.addFreshEntity(player);
		players.add(player);
		return player;
	}

	/**
	 * Only raining is kept; Minecraft also stores the clear and weather times and thundering.
	 */
	public void setWeatherParameters(int clearTime, int weatherTime, boolean raining, boolean thundering) {
		this.raining = raining;
	}

	public boolean isRaining() {
		return raining;
	}

	// One tick: each player touches the block it stands in and ticks, then the server tick ends.
	public void tickServer() {
		for (Player player : List.copyOf(players)) {
			BlockPos pos = player.blockPosition();
			player.level().getBlockState(pos).entityInside(player.level(), pos, player, InsideBlockEffectApplier.NOOP, true);
			NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
			if (!(player.level().getBlockState(player.blockPosition()).getBlock() instanceof Portal))
				player.portalLocked = false;
		}
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
	}
}
