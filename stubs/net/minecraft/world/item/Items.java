// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class Items {
	public static final Item AIR = register("air");
	/**
	 * A plain item with no block here; Minecraft's torch item places redstone torches.
	 */
	public static final Item REDSTONE_TORCH = register("redstone_torch");

	private static Item register(String name) {
		return BuiltInRegistries.ITEM.register(Identifier.withDefaultNamespace(name), new Item(new Item.Properties()));
	}
}
