// Stand-in for Minecraft's SoundType.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType WOOD = new SoundType();
	public static final SoundType GRAVEL = new SoundType();
}
