/*
 * Gives a player one redstone torch, adding it to the inventory or dropping it when there is no
 * room; null and non-player entities are ignored.
 */
package net.mcreator.thelostlevels.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class Tape5dimensionPlayerEntersDimensionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			// setCount(1) keeps it at one torch.
			ItemStack _setstack = new ItemStack(Items.REDSTONE_TORCH);
			_setstack.setCount(1);
			_player.getInventory().placeItemBackInInventory(_setstack);
		}
	}
}
