// Stand-in for Minecraft's server console: tp, setblock, use and tick, printing what changed.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/**
 * Unlike Minecraft's Main, which starts a dedicated server from its settings and world, this
 * builds a server with one player at 0, 64, 0 in the overworld. It prints the ids outside the
 * minecraft namespace in four registries and each creative tab's contents, then reads commands
 * from standard input. After each command it prints what changed in blocks, structures, sounds,
 * entities, effects and inventory. Bad input prints an error, and the loop goes on.
 */
public class Main {
	public static void main(String[] args) throws Exception {
		ModLoader loader = new ModLoader(Dist.DEDICATED_SERVER);
		MinecraftServer server = new MinecraftServer();
		Player player = server.addPlayer(server.overworld(), 0, 64, 0);
		for (Registry<?> registry : List.of(BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.BLOCK, BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.ITEM))
			System.out.println("registered: " + registry.keySet().stream().filter(id -> !id.getNamespace().equals("minecraft")).toList());
		loader.tabContents.forEach((tab, items) -> System.out.println("tab " + tab + ": " + (items.isEmpty() ? "nothing" : items)));
		System.out.println("commands: tp <dimension> <x> <y> <z> | setblock <x> <y> <z> <block-id> | use <item-id> <x> <y> <z> | tick <n>");
		new Snapshot(server, player).printChanges();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank())
				continue;
			String[] words = line.trim().split("\\s+");
			Snapshot before = new Snapshot(server, player);
			try {
				run(words, server, player, (ServerLevel) player.level());
				before.printChanges();
			} catch (NumberFormatException e) {
				System.out.println("error: not a number, " + e.getMessage());
			} catch (IllegalArgumentException e) {
				System.out.println("error: " + e.getMessage());
			}
		}
	}

	private static void run(String[] words, MinecraftServer server, Player player, ServerLevel level) {
		if (!Map.of("tp", 5, "setblock", 5, "use", 5, "tick", 2).getOrDefault(words[0], -1).equals(words.length))
			throw new IllegalArgumentException("unknown command or wrong number of words: " + String.join(" ", words));
		if (words[0].equals("tp")) {
			ServerLevel target = server.getLevel(ResourceKey.create(Registries.DIMENSION, Identifier.parse(words[1])));
			if (target == null)
				throw new IllegalArgumentException("unknown dimension " + words[1]);
			Vec3 position = new Vec3(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
			player.teleport(new TeleportTransition(target, position, Vec3.ZERO, 0, 0, TeleportTransition.DO_NOTHING));
		} else if (words[0].equals("setblock")) {
			Block block = BuiltInRegistries.BLOCK.getValue(Identifier.parse(words[4]));
			if (block == null)
				throw new IllegalArgumentException("unknown block " + words[4]);
			level.setBlock(blockPos(words, 1), block.defaultBlockState(), 3);
		} else if (words[0].equals("use")) {
			Item item = BuiltInRegistries.ITEM.getValue(Identifier.parse(words[1]));
			if (item == null)
				throw new IllegalArgumentException("unknown item " + words[1]);
			item.useOn(level, player, blockPos(words, 2));
		} else {
			for (int i = Integer.parseUnsignedInt(words[1]); i > 0; i--)
				server.tickServer();
		}
	}

	private static BlockPos blockPos(String[] words, int from) {
		return new BlockPos(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
	}

	// What the world held before a command, to print what the command changed.
	private static class Snapshot {
		private final MinecraftServer server;
		private final Player player;
		private final Map<ServerLevel, Map<BlockPos, BlockState>> blocks = new HashMap<>();
		private final Map<ServerLevel, int[]> recorded = new HashMap<>();
		private final Set<Entity> entities = new HashSet<>();
		private final List<MobEffectInstance> effects;
		private final int items;

		Snapshot(MinecraftServer server, Player player) {
			this.server = server;
			this.player = player;
			for (ServerLevel level : server.getAllLevels()) {
				blocks.put(level, new HashMap<>(level.blocks));
				recorded.put(level, new int[] { level.structures.size(), level.sounds.size() });
				entities.addAll(level.entities);
			}
			effects = new ArrayList<>(player.getActiveEffects());
			items = player.getInventory().items.size();
		}

		void printChanges() {
			for (ServerLevel level : server.getAllLevels()) {
				Set<BlockPos> positions = new HashSet<>(level.blocks.keySet());
				positions.addAll(blocks.get(level).keySet());
				positions.stream().filter(pos -> level.blocks.get(pos) != blocks.get(level).get(pos))
						.forEach(pos -> System.out.println("block set in " + level.dimension() + " at " + pos + ": " + level.getBlockState(pos)));
				level.structures.stream().skip(recorded.get(level)[0]).forEach(structure -> System.out.println("structure placed in " + level.dimension() + ": " + structure));
				level.sounds.stream().skip(recorded.get(level)[1]).forEach(sound -> System.out.println("sound played in " + level.dimension() + ": " + sound));
				level.entities.stream().filter(entity -> !entities.contains(entity)).forEach(entity -> System.out.println("entity added in " + level.dimension() + ": " + entity));
			}
			player.getActiveEffects().stream().filter(effect -> !effects.contains(effect)).forEach(effect -> System.out.println("player got effect " + effect));
			player.getInventory().items.stream().skip(items).forEach(stack -> System.out.println("player got item " + stack));
			System.out.println("player in " + player.level().dimension() + " at " + player.position() + ", weather " + (server.isRaining() ? "rain" : "clear"));
		}
	}
}
