/*
 * Entry point of the mod: it hands the sound, block, item, entity type and creative tab registers
 * to the mod event bus, then subscribes itself to the game event bus so that each server tick can
 * run delayed work. queueServerWork and tick share one static queue of pairs, each holding an
 * action and its remaining tick count.
 */
package net.mcreator.thelostlevels;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.thelostlevels.init.TheLostLevelsModBlocks;
import net.mcreator.thelostlevels.init.TheLostLevelsModEntities;
import net.mcreator.thelostlevels.init.TheLostLevelsModItems;
import net.mcreator.thelostlevels.init.TheLostLevelsModSounds;
import net.mcreator.thelostlevels.init.TheLostLevelsModTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@Mod("the_lost_levels_")
public class TheLostLevelsMod {
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public TheLostLevelsMod(IEventBus modEventBus) {
		TheLostLevelsModSounds.REGISTRY.register(modEventBus);
		TheLostLevelsModBlocks.REGISTRY.register(modEventBus);
		TheLostLevelsModItems.REGISTRY.register(modEventBus);
		TheLostLevelsModEntities.REGISTRY.register(modEventBus);
		TheLostLevelsModTabs.REGISTRY.register(modEventBus);
		NeoForge.EVENT_BUS.register(this);
	}

	/**
	 * Runs the action once, on the server tick that comes the given number of ticks after this call.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			// Each entry loses one per tick and runs when it reaches exactly zero. Queued with 2,
			// it drops to 1 and then to 0, running on the second tick after queueing. A start of 0
			// or less never reaches zero.
			work.setValue(work.getValue() - 1);
			if (work.getValue() == 0)
				actions.add(work);
		});
		actions.forEach(work -> work.getKey().run());
		workQueue.removeAll(actions);
	}
}
