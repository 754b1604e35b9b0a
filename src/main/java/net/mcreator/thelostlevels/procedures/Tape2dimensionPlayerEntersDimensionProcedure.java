/*
 * Builds a fixed street of structure templates around a given point, weakens the given entity for
 * a while, and later starts a soundtrack and rain. Everything runs through one static method and
 * no state is kept between calls. A living entity first gets short slow falling and a minute of
 * mining fatigue. On a server level, road and house templates are then placed in rows along +x. A
 * task queued for 40 ticks later plays a sound at the original point and switches on rain. The
 * passed x and z anchor every structure, the structures' heights are fixed at 64 and 65, and the
 * passed y only places the sound.
 */
package net.mcreator.thelostlevels.procedures;

import net.mcreator.thelostlevels.TheLostLevelsMod;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/**
 * Has no fields, so separate calls affect each other only through the blocks they leave in the
 * world.
 */
public class Tape2dimensionPlayerEntersDimensionProcedure {
	/**
	 * Places 56 templates in a fixed order: 18 roads and 18 houses interleaved along the z + 14
	 * side, one house behind the start, 18 houses along z - 16, then one cruz template.
	 * BlockPos.containing floors each coordinate, so with x = 100.7 and z = -5.2 the first road
	 * lands at block (100, 64, -6). Calling it twice at the same point places the same templates
	 * again over the same blocks.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call here, so no structures, sound or rain follow either.
		if (entity == null)
			return;
		// The constructor arguments are effect, duration in ticks, amplifier, ambient and visible.
		// 60 ticks is three seconds at 20 ticks per second, amplifier 1 shows as level II, and the
		// final false turns off the effect particles. The client-side check limits the change to
		// the server copy of the entity. A non-living entity gets no effects but still triggers
		// the building below.
		if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
			_livEnt.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 60, 1, false, false));
		// Reusing the pattern name _livEnt is legal because the first binding's scope ends with
		// the previous if statement. 1200 ticks gives one minute of mining fatigue II.
		if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
			_livEnt.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE, 1200, 1, false, false));
		// Street along +x: road segments every 10 blocks with a house on the z + 14 side
		if (world instanceof ServerLevel _level) {
			// The template is fetched again by identifier for every placement rather than once per
			// call. The namespace is used exactly as written, with its trailing underscore,
			// matching the sound identifiers further down.
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "road_no_jig"));
			// A null template skips only this one placement, and the remaining structures are
			// still placed. The same position is passed as both origin and pivot, so the rotation
			// and FRONT_BACK mirror turn the template about its own origin corner. Flag 3 combines
			// neighbour updates (1) with sending the changes to clients (2).
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x, 64, z), BlockPos.containing(x, 64, z),
						new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		// Each house on this side sits 14 blocks toward +z from the road at the same x and one
		// block higher, at y 65. It uses the same CLOCKWISE_90 rotation and mirror as the roads.
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "house_no_jig"));
			// Placements run in source order. Where two templates cover the same block, the one
			// placed later is the one left in the world.
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x, 65, z + 14), BlockPos.containing(x, 65, z + 14),
						new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		// Road number k (counting from 0) goes to x + 10k. This second road is k = 1, so with x =
		// 100 its origin is at block x 110. Every offset is a separate literal, so changing the
		// spacing means editing each following block by hand.
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "road_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 10, 64, z), BlockPos.containing(x + 10, 64, z),
						new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		// This is the house matching the k = 1 road, at x + 10 and z + 14. Each road is followed
		// directly by its house before the next road.
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "house_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 10, 65, z + 14), BlockPos.containing(x + 10, 65, z + 14),
						new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		// k = 2: the road origin moves to x + 20, and the paired house below uses the same x
		// offset.
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "road_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 20, 64, z), BlockPos.containing(x + 20, 64, z),
						new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "house_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 20, 65, z + 14), BlockPos.containing(x + 20, 65, z + 14),
						new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		// k = 4: with x = 100 and z = 0, this road starts at (130, 64, 0) and its house at (130,
		// 65, 14).
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "road_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 30, 64, z), BlockPos.containing(x + 30, 64, z),
						new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "house_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 30, 65, z + 14), BlockPos.containing(x + 30, 65, z + 14),
						new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		// k = 5, at x + 40. The street's far end grows with each pair, reaching 170 blocks past
		// the start at k = 17.
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "road_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 40, 64, z), BlockPos.containing(x + 40, 64, z),
						new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "house_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 40, 65, z + 14), BlockPos.containing(x + 40, 65, z + 14),
						new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		// k = 6, at x + 50. The identifier, rotation, mirror and flag are identical in every road
		// block, and only the x offset changes.
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "road_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 50, 64, z), BlockPos.containing(x + 50, 64, z),
						new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "house_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 50, 65, z + 14), BlockPos.containing(x + 50, 65, z + 14),
						new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "road_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 60, 64, z), BlockPos.containing(x + 60, 64, z),
						new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "house_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 60, 65, z + 14), BlockPos.containing(x + 60, 65, z + 14),
						new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		// k = 8, at x + 70. With a negative x such as -20.5, BlockPos.containing first floors the
		// sum: -20.5 + 70 = 49.5, which becomes block 49.
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "road_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 70, 64, z), BlockPos.containing(x + 70, 64, z),
						new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "house_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 70, 65, z + 14), BlockPos.containing(x + 70, 65, z + 14),
						new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "road_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 80, 64, z), BlockPos.containing(x + 80, 64, z),
						new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "house_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 80, 65, z + 14), BlockPos.containing(x + 80, 65, z + 14),
						new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		// k = 10, at x + 90. Placing a structure writes blocks immediately in this call, so the
		// whole street exists before the queued task runs.
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "road_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 90, 64, z), BlockPos.containing(x + 90, 64, z),
						new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "house_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 90, 65, z + 14), BlockPos.containing(x + 90, 65, z + 14),
						new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "road_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 100, 64, z), BlockPos.containing(x + 100, 64, z),
						new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "house_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 100, 65, z + 14), BlockPos.containing(x + 100, 65, z + 14),
						new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		// k = 12, at x + 110.
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "road_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 110, 64, z), BlockPos.containing(x + 110, 64, z),
						new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "house_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 110, 65, z + 14), BlockPos.containing(x + 110, 65, z + 14),
						new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "road_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 120, 64, z), BlockPos.containing(x + 120, 64, z),
						new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "house_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 120, 65, z + 14), BlockPos.containing(x + 120, 65, z + 14),
						new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		// k = 14, at x + 130.
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "road_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 130, 64, z), BlockPos.containing(x + 130, 64, z),
						new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "house_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 130, 65, z + 14), BlockPos.containing(x + 130, 65, z + 14),
						new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "road_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 140, 64, z), BlockPos.containing(x + 140, 64, z),
						new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "house_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 140, 65, z + 14), BlockPos.containing(x + 140, 65, z + 14),
						new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		// k = 16, at x + 150.
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "road_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 150, 64, z), BlockPos.containing(x + 150, 64, z),
						new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "house_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 150, 65, z + 14), BlockPos.containing(x + 150, 65, z + 14),
						new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "road_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 160, 64, z), BlockPos.containing(x + 160, 64, z),
						new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "house_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 160, 65, z + 14), BlockPos.containing(x + 160, 65, z + 14),
						new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		// Last road, k = 17, at x + 170. No road lies beyond this point on the z side.
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "road_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 170, 64, z), BlockPos.containing(x + 170, 64, z),
						new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		// Last house on the z + 14 side, also at x + 170. That row ends level with the final road.
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "house_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 170, 65, z + 14), BlockPos.containing(x + 170, 65, z + 14),
						new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		// House at the start of the street, then the row of houses on the z - 16 side
		if (world instanceof ServerLevel _level) {
			// This single house sits 23 blocks behind the first road and 4 blocks toward +z. It is
			// the only placement using CLOCKWISE_180, which turns it a quarter turn away from the
			// houses in both rows.
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "house_no_jig"));
			// Like every placement here, it uses y 65 regardless of the y passed to execute.
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x - 23, 65, z + 4), BlockPos.containing(x - 23, 65, z + 4),
						new StructurePlaceSettings().setRotation(Rotation.CLOCKWISE_180).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		// The z - 16 row starts at x - 10, one step before the first road. It uses
		// COUNTERCLOCKWISE_90, half a turn from the CLOCKWISE_90 used on the z + 14 side, so with
		// the same mirror the two rows are turned opposite ways.
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "house_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x - 10, 65, z - 16), BlockPos.containing(x - 10, 65, z - 16),
						new StructurePlaceSettings().setRotation(Rotation.COUNTERCLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		// The second house in this row lines up with the first road at x. From here the row keeps
		// the 10-block step of the opposite side.
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "house_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x, 65, z - 16), BlockPos.containing(x, 65, z - 16),
						new StructurePlaceSettings().setRotation(Rotation.COUNTERCLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		// A house at x + 10 and z - 16. With z = 0, it starts 30 blocks across from the matching z
		// + 14 house.
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "house_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 10, 65, z - 16), BlockPos.containing(x + 10, 65, z - 16),
						new StructurePlaceSettings().setRotation(Rotation.COUNTERCLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "house_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 20, 65, z - 16), BlockPos.containing(x + 20, 65, z - 16),
						new StructurePlaceSettings().setRotation(Rotation.COUNTERCLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		// x + 30. No roads are placed along this row; only the z + 14 side alternates roads and
		// houses.
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "house_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 30, 65, z - 16), BlockPos.containing(x + 30, 65, z - 16),
						new StructurePlaceSettings().setRotation(Rotation.COUNTERCLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "house_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 40, 65, z - 16), BlockPos.containing(x + 40, 65, z - 16),
						new StructurePlaceSettings().setRotation(Rotation.COUNTERCLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "house_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 50, 65, z - 16), BlockPos.containing(x + 50, 65, z - 16),
						new StructurePlaceSettings().setRotation(Rotation.COUNTERCLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "house_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 60, 65, z - 16), BlockPos.containing(x + 60, 65, z - 16),
						new StructurePlaceSettings().setRotation(Rotation.COUNTERCLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		// x + 70, the ninth house of the z - 16 row, counting the one at x - 10.
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "house_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 70, 65, z - 16), BlockPos.containing(x + 70, 65, z - 16),
						new StructurePlaceSettings().setRotation(Rotation.COUNTERCLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "house_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 80, 65, z - 16), BlockPos.containing(x + 80, 65, z - 16),
						new StructurePlaceSettings().setRotation(Rotation.COUNTERCLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "house_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 90, 65, z - 16), BlockPos.containing(x + 90, 65, z - 16),
						new StructurePlaceSettings().setRotation(Rotation.COUNTERCLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "house_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 100, 65, z - 16), BlockPos.containing(x + 100, 65, z - 16),
						new StructurePlaceSettings().setRotation(Rotation.COUNTERCLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		// x + 110. Every house template here is looked up by the same identifier, so all houses in
		// both rows come from one template.
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "house_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 110, 65, z - 16), BlockPos.containing(x + 110, 65, z - 16),
						new StructurePlaceSettings().setRotation(Rotation.COUNTERCLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "house_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 120, 65, z - 16), BlockPos.containing(x + 120, 65, z - 16),
						new StructurePlaceSettings().setRotation(Rotation.COUNTERCLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "house_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 130, 65, z - 16), BlockPos.containing(x + 130, 65, z - 16),
						new StructurePlaceSettings().setRotation(Rotation.COUNTERCLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "house_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 140, 65, z - 16), BlockPos.containing(x + 140, 65, z - 16),
						new StructurePlaceSettings().setRotation(Rotation.COUNTERCLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		// x + 150, the seventeenth house of the row.
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "house_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 150, 65, z - 16), BlockPos.containing(x + 150, 65, z - 16),
						new StructurePlaceSettings().setRotation(Rotation.COUNTERCLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		// The last house of this row is at x + 160. It runs from x - 10 to x + 160, 18 houses,
		// ending one step short of the x + 170 reached on the other side.
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "house_no_jig"));
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 160, 65, z - 16), BlockPos.containing(x + 160, 65, z - 16),
						new StructurePlaceSettings().setRotation(Rotation.COUNTERCLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		// This template is placed once, after all the houses. Its origin is 5 blocks beyond the
		// last road at x + 170 and 3 blocks toward -z.
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.getStructureManager()
					.getOrCreate(Identifier.fromNamespaceAndPath("the_lost_levels_", "cruz"));
			// It uses the COUNTERCLOCKWISE_90 rotation of the z - 16 row, with the same mirror and
			// flag.
			if (template != null)
				template.placeInWorld(_level, BlockPos.containing(x + 175, 65, z - 3), BlockPos.containing(x + 175, 65, z - 3),
						new StructurePlaceSettings().setRotation(Rotation.COUNTERCLOCKWISE_90).setMirror(Mirror.FRONT_BACK)
								.setIgnoreEntities(false),
						_level.getRandom(), 3);
		}
		// After 40 ticks: play the soundtrack and start rain
		TheLostLevelsMod.queueServerWork(40, () -> {
			// The lambda captures world, x, y and z from this call, so the sound plays where the
			// call started even if the entity has moved. The entity itself is not used here.
			if (world instanceof Level _level) {
				// On a server level, playSound with a null player sends the sound to every player
				// in range. This means the entity that triggered the call hears it too.
				if (!_level.isClientSide()) {
					// Identifier.parse splits the string at the colon into namespace and path.
					// Volume is 0.7, and a pitch of 0.7 plays the track lower and slower than
					// normal.
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("the_lost_levels_:soundtrack1tape2")),
							SoundSource.AMBIENT, 0.7f, 0.7f);
				} else {
					// This branch plays the sound only for the local client, with the last
					// argument false meaning no distance delay. It is reached only when the level
					// passed in is client-side.
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("the_lost_levels_:soundtrack1tape2")), SoundSource.AMBIENT,
							0.7f, 0.7f, false);
				}
			}
			// The arguments are clear time 0, a rain time sampled from ServerLevel.RAIN_DURATION
			// with the level's random, raining true and thundering false. The call goes through
			// the server object, and the getServer null check skips the weather change when there
			// is no server.
			if (world instanceof ServerLevel _level && _level.getServer() != null)
				_level.getServer().setWeatherParameters(0, ServerLevel.RAIN_DURATION.sample(_level.getRandom()), true, false);
		});
	}
}
