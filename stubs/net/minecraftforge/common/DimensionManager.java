// Stand-in for Forge 31 on Minecraft 1.15.2, written for this mod: not Forge's code.
package net.minecraftforge.common;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.dimension.DimensionType;

public class DimensionManager {
	/**
	 * Gives the mod's dimension a dimension type under its name.
	 */
	public static DimensionType registerDimension(ResourceLocation name, ModDimension type, PacketBuffer data, boolean hasSkyLight) {
		if (DimensionType.func_193417_a(name) != null)
			throw new IllegalArgumentException("[DimensionManager] Tried to register a dimension twice: " + name);
		// Data and sky-light flag are dropped here, where Forge keeps both with the new type.
		return DimensionType.func_212677_a(name.toString(), new DimensionType(type.getFactory()));
	}
}
