/*
 * Defines a biome named cloud_biome whose surface builder config puts CloudBlockBlock's default
 * state in its first slot. initElements only queues a supplier that constructs the biome, and
 * Forge's ObjectHolder injection fills the static biome field once the registry entry exists. The
 * constructor reads CloudBlockBlock.block, so that field must be set before the supplier runs.
 */
package net.velnoro.circleyversemod.world.biome;


import net.velnoro.circleyversemod.CircleyverseModModElements;
import net.velnoro.circleyversemod.block.CloudBlockBlock;
import net.minecraft.block.Blocks;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@CircleyverseModModElements.ModElement.Tag
public class CloudBiomeBiome extends CircleyverseModModElements.ModElement {
	/**
	 * Declared final and null; Forge injects the value by reflection after registration.
	 */
	@ObjectHolder("circleyverse_mod:cloud_biome") public static final CustomBiome biome = null;

	public CloudBiomeBiome(CircleyverseModModElements instance) {
		super(instance, 28);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	/**
	 * Nothing happens at common setup.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			super(new Biome.Builder().func_205417_d(0f).func_205421_a(0.1f).func_205420_b(0.2f).func_205414_c(0.5f).func_205415_a(Biome.RainType.NONE)
					.func_205419_a(Biome.Category.NONE).func_205412_a(-10040065).func_205413_b(-10040065)
					.func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(CloudBlockBlock.block.func_176223_P(), Blocks.field_150350_a.func_176223_P(),
									Blocks.field_150350_a.func_176223_P())));
			// Must match the path in the ObjectHolder annotation, or the biome field is never
			// filled.
			setRegistryName("cloud_biome");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
		}

		/**
		 * Ignores x and z, so every position returns the same -1.
		 */
		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225528_a_(double x, double z) {
			return -1;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225527_a_() {
			return -1;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225529_c_() {
			return -6684673;
		}
	}
}
