// Stand-in for Minecraft's StructureTemplateManager.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.resources.Identifier;

public class StructureTemplateManager {
	/**
	 * Gives a new empty template on every call; Minecraft caches loaded templates.
	 */
	public StructureTemplate getOrCreate(Identifier id) {
		return new StructureTemplate(id);
	}
}
