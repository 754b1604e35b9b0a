// Stand-in for Minecraft's Entity: position, level and the way through portals.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Portal;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class Entity {
	private final EntityType<?> type;
	private Level level;
	private Vec3 position = Vec3.ZERO;
	private float yRot;
	private float xRot;
	// Set when a portal sends the entity; the server clears it once the entity stands outside a portal.
	public boolean portalLocked;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public Level level() {
		return level;
	}

	public Vec3 position() {
		return position;
	}

	public double getX() {
		return position.x();
	}

	public double getY() {
		return position.y();
	}

	public double getZ() {
		return position.z();
	}

	public float getYRot() {
		return yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(getX(), getY(), getZ());
	}

	public void setPos(double x, double y, double z) {
		position = new Vec3(x, y, z);
	}

	/**
	 * Teleports at once, and portalLocked blocks repeats; Minecraft instead starts a portal
	 * process that sends the entity after a wait.
	 */
	public void setAsInsidePortal(Portal portal, BlockPos pos) {
		if (portalLocked || !(level instanceof ServerLevel serverLevel))
			return;
		portalLocked = true;
		TeleportTransition transition = portal.getPortalDestination(serverLevel, this, pos);
		if (transition != null)
			teleport(transition);
	}

	/**
	 * Always moves this same entity; Minecraft may put a copy in the new level for entities that
	 * change dimension.
	 */
	public Entity teleport(TeleportTransition transition) {
		Level from = level;
		from.entities.remove(this);
		level = transition.newLevel();
		level.entities.add(this);
		position = transition.position();
		yRot = transition.yRot();
		xRot = transition.xRot();
		transition.postTeleportTransition().onTransition(this);
		if (from != level && this instanceof Player player)
			NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player, from.dimension(), level.dimension()));
		return this;
	}

	@Override
	public String toString() {
		return BuiltInRegistries.ENTITY_TYPE.getKey(type) + " at " + position;
	}
}
