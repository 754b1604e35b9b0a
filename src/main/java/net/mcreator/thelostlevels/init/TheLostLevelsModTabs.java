/*
 * Places the mod's items and blocks into vanilla creative tabs whenever one of those tabs has its
 * contents built; the mod's own tab register declares no tabs here.
 */
package net.mcreator.thelostlevels.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class TheLostLevelsModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "the_lost_levels_");

	/**
	 * Runs once per tab being filled; == works for the key check because ResourceKeys are
	 * interned, so equal keys are the same object.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		if (tabData.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
			tabData.accept(TheLostLevelsModItems.TAPE_1_TAPE.get());
			tabData.accept(TheLostLevelsModItems.TAPE_2TAPE.get());
			tabData.accept(TheLostLevelsModItems.TAPE_4LA.get());
			tabData.accept(TheLostLevelsModItems.TAPE_5DIMENSION.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			tabData.accept(TheLostLevelsModItems.SPIRT_SPAWN_EGG.get());
			tabData.accept(TheLostLevelsModItems.SK_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.REDSTONE_BLOCKS) {
			// Blocks go in as their items; TAPEPLAYER and both portal blocks are placed in no tab
			// by this method.
			tabData.accept(TheLostLevelsModBlocks.INDUSTRICTIBLEWOOD.get().asItem());
			tabData.accept(TheLostLevelsModBlocks.INDUSTRICTIBLEWOOD_2.get().asItem());
		}
	}
}
