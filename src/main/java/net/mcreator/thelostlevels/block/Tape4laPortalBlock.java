/*
 * A portal block that entities move through. While an entity overlaps it, the block marks that
 * entity as inside a portal, and the game then asks getPortalDestination where to send it. The
 * target dimension is fixed per instance, so a subclass reuses all of this by passing another key
 * to the protected constructor.
 */
package net.mcreator.thelostlevels.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Portal;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.phys.Vec3;

public class Tape4laPortalBlock extends Block implements Portal {
	private final ResourceKey<Level> dimension;

	public Tape4laPortalBlock(BlockBehaviour.Properties properties) {
		this(properties, ResourceKey.create(Registries.DIMENSION, Identifier.parse("the_lost_levels_:tape_4la")));
	}

	protected Tape4laPortalBlock(BlockBehaviour.Properties properties, ResourceKey<Level> dimension) {
		// No collision lets entities walk into the portal, and hardness -1 makes it unbreakable.
		super(properties.noCollision().strength(-1f, 3600000f));
		this.dimension = dimension;
	}

	@Override
	protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity, InsideBlockEffectApplier effectApplier, boolean isPrecise) {
		// Runs for each entity overlapping the block and only flags it with this portal and
		// position; the game's portal handling later calls getPortalDestination.
		entity.setAsInsidePortal(this, pos);
	}

	/**
	 * Leads to this portal's dimension, or from inside it back to the overworld, at the same
	 * coordinates.
	 */
	@Override
	public TeleportTransition getPortalDestination(ServerLevel level, Entity entity, BlockPos pos) {
		// The switch looks only at the current dimension. Inside the target dimension the portal
		// leads to the overworld, and from any other dimension, the Nether included, it leads to
		// the target.
		ServerLevel destination = level.getServer().getLevel(level.dimension() == dimension ? Level.OVERWORLD : dimension);
		// A dimension the server has no level for gives null here instead of a transition.
		if (destination == null)
			return null;
		// Keeps position and rotation, zeroes velocity, and DO_NOTHING adds no step after arrival.
		return new TeleportTransition(destination, entity.position(), Vec3.ZERO, entity.getYRot(), entity.getXRot(), TeleportTransition.DO_NOTHING);
	}
}
