/*
 * Registers two monster entity types, SPIRT and SK, in a deferred register and hooks them into two
 * game events. Each builder is kept until the register fires, then built with a resource key made
 * from the same namespace and name. During spawn placement registration each entity class adds its
 * own rules, and during attribute creation each type receives its attribute set, which every
 * living type declared here must have.
 */
package net.mcreator.thelostlevels.init;

import net.mcreator.thelostlevels.entity.SkEntity;
import net.mcreator.thelostlevels.entity.SpirtEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class TheLostLevelsModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "the_lost_levels_");
	/**
	 * Tracking range 999 lets clients follow SPIRT from far beyond SK's 99; both send position
	 * updates every 3 ticks, take no fire damage and use a 0.6 by 1.8 hitbox.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SpirtEntity>> SPIRT = register("spirt",
			EntityType.Builder.<SpirtEntity>of(SpirtEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(999).setUpdateInterval(3).fireImmune().ridingOffset(-0.6f)
					.sized(0.6f, 1.8f));
	/**
	 * notInPeaceful marks SK as not allowed on Peaceful difficulty; SPIRT has no such limit.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SkEntity>> SK = register("sk",
			EntityType.Builder.<SkEntity>of(SkEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(99).setUpdateInterval(3).fireImmune().ridingOffset(-0.6f)
					.notInPeaceful().sized(0.6f, 1.8f));

	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder is built only inside the supplier, when the register fires; the key repeats
		// namespace and name so it equals the registry id, e.g. "the_lost_levels_:spirt".
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("the_lost_levels_", registryname))));
	}

	@SubscribeEvent
	public static void init(RegisterSpawnPlacementsEvent event) {
		SpirtEntity.init(event);
		SkEntity.init(event);
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// get() resolves here because attribute creation fires after entity types are registered.
		event.put(SPIRT.get(), SpirtEntity.createAttributes().build());
		event.put(SK.get(), SkEntity.createAttributes().build());
	}
}
