/*
 * Declares the mod's items in one deferred register under the the_lost_levels_ namespace: four
 * plain tape items, a spawn egg for each of the two mobs, and block items for the two wood blocks.
 * Nothing exists until REGISTRY is registered on the mod event bus. Each field is a handle that
 * resolves only after that.
 */
package net.mcreator.thelostlevels.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TheLostLevelsModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("the_lost_levels_");
	public static final DeferredItem<Item> TAPE_1_TAPE = REGISTRY.registerSimpleItem("tape_1_tape");
	public static final DeferredItem<Item> TAPE_2TAPE = REGISTRY.registerSimpleItem("tape_2tape");
	public static final DeferredItem<Item> TAPE_4LA = REGISTRY.registerSimpleItem("tape_4la");
	public static final DeferredItem<Item> TAPE_5DIMENSION = REGISTRY.registerSimpleItem("tape_5dimension");
	/**
	 * Entity types are registered before items, so the eggs can read their types here.
	 */
	public static final DeferredItem<Item> SPIRT_SPAWN_EGG = REGISTRY.registerItem("spirt_spawn_egg", properties -> new SpawnEggItem(properties.spawnEgg(TheLostLevelsModEntities.SPIRT.get())));
	public static final DeferredItem<Item> SK_SPAWN_EGG = REGISTRY.registerItem("sk_spawn_egg", properties -> new SpawnEggItem(properties.spawnEgg(TheLostLevelsModEntities.SK.get())));
	/**
	 * The block item takes its block's registry name, so each block here must be declared in
	 * TheLostLevelsModBlocks under the same register namespace.
	 */
	public static final DeferredItem<BlockItem> INDUSTRICTIBLEWOOD = REGISTRY.registerSimpleBlockItem(TheLostLevelsModBlocks.INDUSTRICTIBLEWOOD);
	public static final DeferredItem<BlockItem> INDUSTRICTIBLEWOOD_2 = REGISTRY.registerSimpleBlockItem(TheLostLevelsModBlocks.INDUSTRICTIBLEWOOD_2);
}
