// Stand-in for Minecraft's IntProvider.
package net.minecraft.util.valueproviders;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;

/**
 * Concrete and always uniform here; Minecraft's IntProvider is abstract.
 */
public class IntProvider {
	private final int min;
	private final int max;

	public IntProvider(int min, int max) {
		this.min = min;
		this.max = max;
	}

	public int sample(RandomSource random) {
		return Mth.nextInt(random, min, max);
	}
}
