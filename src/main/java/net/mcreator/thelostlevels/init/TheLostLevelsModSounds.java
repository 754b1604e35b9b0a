/*
 * Registers two sound events, jumpscare and soundtrack1tape2, in a deferred register under the mod
 * namespace.
 */
package net.mcreator.thelostlevels.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TheLostLevelsModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "the_lost_levels_");
	/**
	 * A variable-range event's hearing distance grows with the volume it is played at; the
	 * Identifier repeats the register name so the event's location equals its registry id.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> JUMPSCARE = REGISTRY.register("jumpscare", () -> SoundEvent
			.createVariableRangeEvent(Identifier.fromNamespaceAndPath("the_lost_levels_", "jumpscare")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SOUNDTRACK1TAPE2 = REGISTRY.register("soundtrack1tape2", () -> SoundEvent
			.createVariableRangeEvent(Identifier.fromNamespaceAndPath("the_lost_levels_", "soundtrack1tape2")));
}
