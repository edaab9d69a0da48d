// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package net.minecraft.world.dimension;

import java.util.Collections;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.OverworldChunkGenerator;
import net.minecraft.world.gen.OverworldGenSettings;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The overworld of the stand-in: plains everywhere.
 */
public class OverworldDimension extends Dimension {
	public OverworldDimension(World world, DimensionType type) {
		super(world, type, 0.0F);
	}

	@Override
	public ChunkGenerator<?> func_186060_c() {
		// Minecraft picks the generator and biomes from the world's settings; this stub ignores
		// them.
		Biome plains = ForgeRegistries.BIOMES.getValue(new ResourceLocation("plains"));
		return new OverworldChunkGenerator(field_76579_a, new BiomeProvider(Collections.singleton(plains)) {
			@Override
			public Biome func_225526_b_(int x, int y, int z) {
				return plains;
			}
		}, new OverworldGenSettings());
	}

	@Override
	public BlockPos func_206920_a(ChunkPos chunkPos, boolean checkValid) {
		return null;
	}

	@Override
	public BlockPos func_206921_a(int x, int z, boolean checkValid) {
		return null;
	}

	@Override
	public float func_76563_a(long worldTime, float partialTicks) {
		// Fixed here, where Minecraft derives the angle from world time, as it does the fog
		// colour.
		return 0.0F;
	}

	@Override
	public boolean func_76569_d() {
		return true;
	}

	@Override
	public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
		return new Vec3d(1.0D, 1.0D, 1.0D);
	}

	@Override
	public boolean func_76567_e() {
		return true;
	}

	@Override
	public boolean func_76568_b(int x, int z) {
		return false;
	}
}
