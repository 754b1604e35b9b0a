/*
 * A hostile mob with only Monster's default behaviour plus its own stats and spawn rule. The
 * static init registers where the type may spawn, and createAttributes builds its attribute set;
 * neither is called in this class.
 */
package net.mcreator.thelostlevels.entity;

import net.mcreator.thelostlevels.init.TheLostLevelsModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class SpirtEntity extends Monster {
	public SpirtEntity(EntityType<SpirtEntity> type, Level world) {
		super(type, world);
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
		// Spawns on solid ground at the highest motion-blocking block, ignoring leaves, and only
		// where the standard monster checks pass. REPLACE overrides any placement already
		// registered for this type.
		event.register(TheLostLevelsModEntities.SPIRT.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkMonsterSpawnRules,
				RegisterSpawnPlacementsEvent.Operation.REPLACE);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Speed 0.3, 20 health and 3 attack damage, set on top of the monster defaults.
		return Monster.createMonsterAttributes().add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.MAX_HEALTH, 20).add(Attributes.ATTACK_DAMAGE, 3);
	}
}
