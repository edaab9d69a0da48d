// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package net.minecraft.world.biome;

/**
 * Adds the game's own features to a biome. The stand-in holds none of the game's features, so
 * these add nothing.
 */
public class DefaultBiomeFeatures {
	public static void func_222300_a(Biome biome) {
	}

	public static void func_222295_c(Biome biome) {
	}

	public static void func_222335_f(Biome biome) {
	}

	public static void func_222288_h(Biome biome) {
	}
}
