/*
 * JUnit tests that boot a mod loader for one side and a server with a single player at 0, 64, 0 in
 * the overworld. They check registration, creative tabs, spawn eggs, renderers, portals, fire from
 * the wood, and the effects of entering the tape dimensions. Each test calls boot first, because
 * the helpers level, teleport, tick and tab read the loader, server and player that boot stores.
 * Time moves only when a test calls tick, so tick counts in assertions are exact.
 */
package net.mcreator.thelostlevels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.mcreator.thelostlevels.client.renderer.SkRenderer;
import net.mcreator.thelostlevels.client.renderer.SpirtRenderer;
import net.mcreator.thelostlevels.entity.SkEntity;
import net.mcreator.thelostlevels.entity.SpirtEntity;
import net.mcreator.thelostlevels.init.TheLostLevelsModBlocks;
import net.mcreator.thelostlevels.init.TheLostLevelsModEntities;
import net.mcreator.thelostlevels.init.TheLostLevelsModItems;
import net.mcreator.thelostlevels.procedures.Tape2dimensionPlayerEntersDimensionProcedure;
import net.mcreator.thelostlevels.procedures.Tape5dimensionPlayerEntersDimensionProcedure;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerLevel.PlacedStructure;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

class TheLostLevelsModTest {
	private ModLoader loader;
	private MinecraftServer server;
	private Player player;

	/**
	 * Makes a new loader, server and player on every call, so one test can boot twice to compare
	 * the client and server sides.
	 */
	private void boot(Dist dist) throws Exception {
		loader = new ModLoader(dist);
		server = new MinecraftServer();
		player = server.addPlayer(server.overworld(), 0, 64, 0);
	}

	/**
	 * Turns a full dimension id such as the_lost_levels_:tape_4la into its dimension key and asks
	 * the server for that level.
	 */
	private ServerLevel level(String dimension) {
		return server.getLevel(ResourceKey.create(Registries.DIMENSION, Identifier.parse(dimension)));
	}

	/**
	 * Moves the player with zero velocity and zero rotation. The tape tests rely on this alone
	 * firing the dimension-change listeners, with no tick in between.
	 */
	private void teleport(String dimension, double x, double y, double z) {
		player.teleport(new TeleportTransition(level(dimension), new Vec3(x, y, z), Vec3.ZERO, 0, 0, TeleportTransition.DO_NOTHING));
	}

	/**
	 * Runs the given number of server ticks in a row; zero or a negative count runs none.
	 */
	private void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tickServer();
	}

	/**
	 * Each name is looked up under the the_lost_levels_ namespace and doubles as the failure
	 * message, so a failing run names the entry that was not found.
	 */
	private static void assertRegistered(Registry<?> registry, String... names) {
		for (String name : names)
			assertNotNull(registry.getValue(Identifier.fromNamespaceAndPath("the_lost_levels_", name)), name);
	}

	/**
	 * Turns a tab's stacks into item ids with the namespace cut off, so the_lost_levels_:tape_4la
	 * becomes tape_4la. A tab the loader never filled gives null from the map and throws on
	 * stream.
	 */
	private List<String> tab(ResourceKey<CreativeModeTab> tab) {
		return loader.tabContents.get(tab).stream().map(stack -> stack.getItem().toString().replace("the_lost_levels_:", "")).toList();
	}

	@Test
	void loadingRegistersEveryBlockItemEntityTypeAndSound() throws Exception {
		boot(Dist.DEDICATED_SERVER);
		assertRegistered(BuiltInRegistries.BLOCK, "tapeplayer", "tape_4la_portal", "industrictiblewood", "industrictiblewood_2", "tape_5dimension_portal");
		assertRegistered(BuiltInRegistries.ITEM, "tape_1_tape", "tape_2tape", "tape_4la", "tape_5dimension", "spirt_spawn_egg", "sk_spawn_egg", "industrictiblewood",
				"industrictiblewood_2");
		assertRegistered(BuiltInRegistries.ENTITY_TYPE, "spirt", "sk");
		assertRegistered(BuiltInRegistries.SOUND_EVENT, "jumpscare", "soundtrack1tape2");
		// TAPEPLAYER must be a slab, and the wood's block item must be the very item the items
		// class registered.
		assertInstanceOf(SlabBlock.class, TheLostLevelsModBlocks.TAPEPLAYER.get());
		assertSame(TheLostLevelsModItems.INDUSTRICTIBLEWOOD.get(), TheLostLevelsModBlocks.INDUSTRICTIBLEWOOD.get().asItem());
	}

	@Test
	void creativeTabsGetTapesEggsAndWoodsAndNoOtherTabGetsAnything() throws Exception {
		boot(Dist.DEDICATED_SERVER);
		assertEquals(List.of("tape_1_tape", "tape_2tape", "tape_4la", "tape_5dimension"), tab(CreativeModeTabs.TOOLS_AND_UTILITIES));
		assertEquals(List.of("spirt_spawn_egg", "sk_spawn_egg"), tab(CreativeModeTabs.SPAWN_EGGS));
		assertEquals(List.of("industrictiblewood", "industrictiblewood_2"), tab(CreativeModeTabs.REDSTONE_BLOCKS));
		// Eleven tabs were offered items and eight stayed empty, so the three checked above are
		// the only ones that received anything.
		assertEquals(11, loader.tabContents.size());
		assertEquals(8, loader.tabContents.values().stream().filter(List::isEmpty).count());
	}

	@Test
	void playerOnTheWoodSetsFireOnlyAtTheElevenOffsets() throws Exception {
		boot(Dist.DEDICATED_SERVER);
		Level overworld = server.overworld();
		BlockPos wood = new BlockPos(5, 64, 5);
		overworld.setBlock(wood, TheLostLevelsModBlocks.INDUSTRICTIBLEWOOD.get().defaultBlockState(), 3);
		teleport("minecraft:overworld", 5.5, 65, 5.5);
		// Ticks until fire shows above the wood, giving up after 200 ticks; the next assertion
		// then fails if none came.
		for (int i = 0; i < 200 && overworld.getBlockState(wood.above()).getBlock() != Blocks.FIRE; i++)
			tick(1);
		assertSame(Blocks.FIRE, overworld.getBlockState(wood.above()).getBlock());
		// Offsets are measured from 5, 65, 5, the block above the wood. Three sit at that height
		// along x, and eight sit one block higher, running out to x plus 5 and then diagonally
		// back to 1, 1, 5.
		Set<BlockPos> offsets = Set.of(new BlockPos(0, 0, 0), new BlockPos(1, 0, 0), new BlockPos(2, 0, 0), new BlockPos(3, 1, 0), new BlockPos(4, 1, 0), new BlockPos(5, 1, 0),
				new BlockPos(5, 1, 1), new BlockPos(4, 1, 2), new BlockPos(3, 1, 3), new BlockPos(2, 1, 4), new BlockPos(1, 1, 5));
		// Every block in the world other than the wood must be fire at one of those offsets. For
		// example, fire at 8, 66, 5 gives offset 3, 1, 0.
		overworld.blocks.forEach((pos, state) -> {
			assertSame(pos.equals(wood) ? TheLostLevelsModBlocks.INDUSTRICTIBLEWOOD.get() : Blocks.FIRE, state.getBlock());
			assertTrue(pos.equals(wood) || offsets.contains(new BlockPos(pos.getX() - 5, pos.getY() - 65, pos.getZ() - 5)), pos.toString());
		});
	}

	@Test
	void playerAwayFromTheWoodSetsNoFire() throws Exception {
		boot(Dist.DEDICATED_SERVER);
		server.overworld().setBlock(new BlockPos(5, 64, 5), TheLostLevelsModBlocks.INDUSTRICTIBLEWOOD.get().defaultBlockState(), 3);
		// With the player left at 0, 64, 0, sixty ticks pass and the world still holds only the
		// wood.
		tick(60);
		assertEquals(Set.of(new BlockPos(5, 64, 5)), server.overworld().blocks.keySet());
	}

	@Test
	void eachSpawnEggSpawnsItsMobAndBothTypesHaveASpawnRule() throws Exception {
		boot(Dist.DEDICATED_SERVER);
		// Using an egg on a block at height 63 places the mob on top of it, at height 64.
		TheLostLevelsModItems.SPIRT_SPAWN_EGG.get().useOn(server.overworld(), player, new BlockPos(0, 63, 0));
		TheLostLevelsModItems.SK_SPAWN_EGG.get().useOn(server.overworld(), player, new BlockPos(3, 63, 0));
		// Index 0 is the player added by boot, so the mobs follow at 1 and 2 in the order their
		// eggs were used.
		List<Entity> entities = server.overworld().entities;
		assertEquals(3, entities.size());
		assertEquals(new BlockPos(0, 64, 0), assertInstanceOf(SpirtEntity.class, entities.get(1)).blockPosition());
		assertEquals(new BlockPos(3, 64, 0), assertInstanceOf(SkEntity.class, entities.get(2)).blockPosition());
		// The spawn rules registered by each entity's init are checked through the placement type
		// they recorded.
		assertSame(SpawnPlacementTypes.ON_GROUND, SpawnPlacements.getPlacementType(TheLostLevelsModEntities.SPIRT.get()));
		assertSame(SpawnPlacementTypes.ON_GROUND, SpawnPlacements.getPlacementType(TheLostLevelsModEntities.SK.get()));
	}

	@Test
	void clientRegistersHumanoidRenderersWithTheirTexturesAndServerNone() throws Exception {
		boot(Dist.CLIENT);
		// Each type's registered provider builds its renderer; the cast fails if another renderer
		// class was registered for it.
		SpirtRenderer spirt = (SpirtRenderer) loader.renderers.providers.get(TheLostLevelsModEntities.SPIRT.get()).create(new EntityRendererProvider.Context());
		SkRenderer sk = (SkRenderer) loader.renderers.providers.get(TheLostLevelsModEntities.SK.get()).create(new EntityRendererProvider.Context());
		assertEquals("the_lost_levels_:textures/entities/spirt.png", spirt.getTextureLocation(spirt.createRenderState()).toString());
		assertEquals("the_lost_levels_:textures/entities/sk.png", sk.getTextureLocation(sk.createRenderState()).toString());
		// Booting again as a dedicated server replaces the loader, and that side registers no
		// renderer providers at all.
		boot(Dist.DEDICATED_SERVER);
		assertEquals(Map.of(), loader.renderers.providers);
	}

	@Test
	void portalSendsThePlayerToItsDimensionAndBack() throws Exception {
		boot(Dist.DEDICATED_SERVER);
		BlockPos pos = new BlockPos(0, 64, 0);
		server.overworld().setBlock(pos, TheLostLevelsModBlocks.TAPE_4LA_PORTAL.get().defaultBlockState(), 3);
		// One tick is enough for the player standing in the portal block to cross, and it arrives
		// at the same coordinates in tape_4la.
		tick(1);
		assertSame(level("the_lost_levels_:tape_4la"), player.level());
		assertEquals(new Vec3(0, 64, 0), player.position());
		// A portal at the same spot inside tape_4la leads back to the overworld, since the
		// destination switches when the player is already in the target dimension.
		player.level().setBlock(pos, TheLostLevelsModBlocks.TAPE_4LA_PORTAL.get().defaultBlockState(), 3);
		tick(1);
		assertSame(server.overworld(), player.level());
	}

	@Test
	void playerJustThroughAPortalIsNotSentAgainUntilItStepsOut() throws Exception {
		boot(Dist.DEDICATED_SERVER);
		BlockPos pos = new BlockPos(0, 64, 0);
		server.overworld().setBlock(pos, TheLostLevelsModBlocks.TAPE_5DIMENSION_PORTAL.get().defaultBlockState(), 3);
		level("the_lost_levels_:tape_5dimension").setBlock(pos, TheLostLevelsModBlocks.TAPE_5DIMENSION_PORTAL.get().defaultBlockState(), 3);
		// Portals stand at the same spot on both sides. After five ticks the player is still in
		// tape_5dimension, because arriving inside a portal does not send it straight back.
		tick(5);
		assertSame(level("the_lost_levels_:tape_5dimension"), player.level());
		// One tick spent outside the portal, at 3, 64, 0, lets the portal act on the player again
		// once it steps back in.
		teleport("the_lost_levels_:tape_5dimension", 3, 64, 0);
		tick(1);
		teleport("the_lost_levels_:tape_5dimension", 0, 64, 0);
		tick(1);
		assertSame(server.overworld(), player.level());
	}

	@Test
	void enteringTape5GivesOneRedstoneTorch() throws Exception {
		boot(Dist.DEDICATED_SERVER);
		// The torch is counted with no tick, so it must be given during the teleport itself.
		teleport("the_lost_levels_:tape_5dimension", 0, 64, 0);
		assertEquals(1, player.getInventory().countItem(Items.REDSTONE_TORCH));
	}

	@Test
	void enteringTape2GivesEffectsBuildsTheStreetAndLaterPlaysTheSoundtrackInTheRain() throws Exception {
		boot(Dist.DEDICATED_SERVER);
		teleport("the_lost_levels_:tape_2dimension", 10.5, 70, -3.5);
		// Slow falling for 60 ticks and mining fatigue for 1200 ticks, both at amplifier 1, not
		// ambient and without particles, in exactly this order.
		assertEquals(List.of(new MobEffectInstance(MobEffects.SLOW_FALLING, 60, 1, false, false), new MobEffectInstance(MobEffects.MINING_FATIGUE, 1200, 1, false, false)),
				List.copyOf(player.getActiveEffects()));
		// The expected placements in order, since lists are compared: a road piece at z -4 and a
		// house at z 10 for each x from 10 to 180 in steps of 10, one house at -13, 65, 0, a house
		// at z -20 for each x from 0 to 170, and the cruz at 185, 65, -7.
		List<PlacedStructure> street = new ArrayList<>();
		for (int x = 10; x <= 180; x += 10) {
			street.add(structure("road_no_jig", x, 64, -4, Rotation.CLOCKWISE_90));
			street.add(structure("house_no_jig", x, 65, 10, Rotation.CLOCKWISE_90));
		}
		street.add(structure("house_no_jig", -13, 65, 0, Rotation.CLOCKWISE_180));
		for (int x = 0; x <= 170; x += 10)
			street.add(structure("house_no_jig", x, 65, -20, Rotation.COUNTERCLOCKWISE_90));
		street.add(structure("cruz", 185, 65, -7, Rotation.COUNTERCLOCKWISE_90));
		ServerLevel tape2 = level("the_lost_levels_:tape_2dimension");
		assertEquals(street, tape2.structures);
		// Nothing plays and no rain starts through tick 39. The 40th tick plays the soundtrack and
		// starts rain, at 10, 70, -4, which is the arrival point 10.5, 70, -3.5 rounded down.
		tick(39);
		assertEquals(List.of(), tape2.sounds);
		assertFalse(server.isRaining());
		tick(1);
		assertEquals(List.of(new BlockPos(10, 70, -4)), tape2.sounds.stream().map(sound -> sound.pos()).toList());
		assertEquals("the_lost_levels_:soundtrack1tape2", tape2.sounds.get(0).sound().location().toString());
		assertTrue(server.isRaining());
	}

	/**
	 * Builds the record the level keeps for a placed structure, always with the FRONT_BACK mirror
	 * that every street piece uses.
	 */
	private static PlacedStructure structure(String name, int x, int y, int z, Rotation rotation) {
		return new PlacedStructure(Identifier.fromNamespaceAndPath("the_lost_levels_", name), new BlockPos(x, y, z), rotation, Mirror.FRONT_BACK);
	}

	@Test
	void aNullEntityChangesNothing() throws Exception {
		boot(Dist.DEDICATED_SERVER);
		ServerLevel tape2 = level("the_lost_levels_:tape_2dimension");
		// A null entity makes both procedures change nothing: after 41 ticks, which is past the 40
		// the soundtrack needs, there are no structures, no sounds and no rain.
		Tape2dimensionPlayerEntersDimensionProcedure.execute(tape2, 0, 64, 0, null);
		Tape5dimensionPlayerEntersDimensionProcedure.execute(null);
		tick(41);
		assertEquals(List.of(), tape2.structures);
		assertEquals(List.of(), tape2.sounds);
		assertFalse(server.isRaining());
	}

	@Test
	void consoleRunsTypedCommandsAndShowsWhatChanged() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Three console lines: a setblock that puts a portal under the overworld player, one tick,
		// and a tick with a count that is not a number.
		System.setIn(new ByteArrayInputStream("setblock 0 64 0 the_lost_levels_:tape_4la_portal\ntick 1\ntick x\n".getBytes()));
		System.setOut(new PrintStream(printed));
		try {
			Main.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("block set in minecraft:overworld at 0 64 0: the_lost_levels_:tape_4la_portal"));
		// The single tick moved the player through the portal into tape_4la at the same
		// coordinates.
		assertTrue(printed.toString().contains("player in the_lost_levels_:tape_4la at 0.0 64.0 0.0"));
		assertTrue(printed.toString().contains("error: not a number"));
	}
}
