// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package net.minecraft.world.biome.provider;

import java.util.Set;

import net.minecraft.world.biome.Biome;

public abstract class BiomeProvider {
	/**
	 * The biome set is dropped; Minecraft's provider keeps it.
	 */
	protected BiomeProvider(Set<Biome> biomes) {
	}

	public abstract Biome func_225526_b_(int x, int y, int z);
}
