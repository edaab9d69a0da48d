// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.function.Function;

import com.mojang.datafixers.Dynamic;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;

public class OreFeature extends Feature<OreFeatureConfig> {
	public OreFeature(Function<Dynamic<?>, ? extends OreFeatureConfig> configFactory) {
		super(configFactory);
	}

	/**
	 * A vein: a walk from the position through its neighbours, setting the ore in each block that
	 * the target accepts, up to the config's size.
	 */
	@Override
	public boolean func_212245_a(IWorld world, ChunkGenerator<?> generator, Random rand, BlockPos pos, OreFeatureConfig config) {
		int placed = 0;
		BlockPos at = pos;
		// Minecraft fills spheres along a random line instead, so vein shapes and counts differ
		// from this walk.
		for (int step = 0; step < config.field_202443_b * 4 && placed < config.field_202443_b; step++) {
			if (config.field_202442_a.func_214738_b().test(world.func_180495_p(at)) && world.func_180501_a(at, config.field_202444_c, 2))
				placed++;
			at = at.func_177982_a(rand.nextInt(3) - 1, rand.nextInt(3) - 1, rand.nextInt(3) - 1);
		}
		return placed > 0;
	}
}
