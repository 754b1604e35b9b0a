// Stand-in for Minecraft's AttributeSupplier: no values are kept.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class AttributeSupplier {
	public static class Builder {
		public Builder add(Holder<Attribute> attribute, double value) {
			return this;
		}

		public AttributeSupplier build() {
			return new AttributeSupplier();
		}
	}
}
