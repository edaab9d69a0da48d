// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package net.minecraft.world.biome;

import net.minecraft.block.Blocks;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;

public class Biomes {
	/**
	 * Plains here has air for every surface layer and no spawns or features, unlike Minecraft's.
	 */
	public static final Biome field_76772_c = new Biome(new Biome.Builder()
			.func_222351_a(SurfaceBuilder.field_215396_G,
					new SurfaceBuilderConfig(Blocks.field_150350_a.func_176223_P(), Blocks.field_150350_a.func_176223_P(), Blocks.field_150350_a.func_176223_P()))
			.func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.PLAINS).func_205421_a(0.125F).func_205420_b(0.05F).func_205414_c(0.8F)
			.func_205417_d(0.4F).func_205412_a(4159204).func_205413_b(329011)) {
	}.setRegistryName("minecraft:plains");
}
