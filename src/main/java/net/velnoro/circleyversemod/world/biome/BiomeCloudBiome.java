/*
 * Contributes one custom biome to the mod's element system. initElements queues a factory into the
 * shared elements.biomes list, and the nested Biome subclass sets its properties, blocks and
 * emptied lists when that factory runs. Forge object-holder injection fills the static biome field
 * by registry name, so it reads null before registration.
 */
package net.velnoro.circleyversemod.world.biome;

import java.util.Random;

import net.velnoro.circleyversemod.ElementsCircleyverseModMod;
import net.velnoro.circleyversemod.block.BlockCloudBlock;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsCircleyverseModMod.ModElement.Tag
public class BiomeCloudBiome extends ElementsCircleyverseModMod.ModElement {
	@GameRegistry.ObjectHolder("circleyverse_mod:cloud_biome")
	public static final BiomeGenCustom biome = null;

	public BiomeCloudBiome(ElementsCircleyverseModMod instance) {
		super(instance, 28);
	}

	@Override
	public void initElements() {
		// The lambda defers construction until the supplier is invoked, so BlockCloudBlock.block
		// is read then, not here.
		elements.biomes.add(() -> new BiomeGenCustom());
	}

	@Override
	public void init(FMLInitializationEvent event) {
	}

	static class BiomeGenCustom extends Biome {
		public BiomeGenCustom() {
			super(new Biome.BiomeProperties("cloud_biome").func_185395_b(0F).func_185398_c(0.1F).func_185402_a(-10040065).func_185400_d(0.2F)
					.func_185410_a(0.5F));
			setRegistryName("cloud_biome");
			// BlockCloudBlock.block must already be non-null when this constructor runs, or this
			// line throws.
			field_76752_A = BlockCloudBlock.block.func_176223_P();
			field_76753_B = Blocks.field_150350_a.func_176223_P();
			// Zeroes each counter on the inherited field_76760_I object and sets its flag false.
			field_76760_I.field_76808_K = false;
			field_76760_I.field_76832_z = 0;
			field_76760_I.field_76802_A = 0;
			field_76760_I.field_76803_B = 0;
			field_76760_I.field_76798_D = 0;
			field_76760_I.field_76807_J = 0;
			field_76760_I.field_76799_E = 0;
			field_76760_I.field_76800_F = 0;
			field_76760_I.field_76805_H = 0;
			field_76760_I.field_76801_G = 0;
			// Empties four inherited lists, so none of the superclass's default entries remain.
			field_76761_J.clear();
			field_76762_K.clear();
			field_76755_L.clear();
			field_82914_M.clear();
		}

		@SideOnly(Side.CLIENT)
		public int func_180627_b(BlockPos pos) {
			return -1;
		}

		@SideOnly(Side.CLIENT)
		public int func_180625_c(BlockPos pos) {
			return -1;
		}

		@SideOnly(Side.CLIENT)
		public int func_76731_a(float temperature) {
			return -6684673;
		}

		@Override
		public WorldGenAbstractTree func_150567_a(Random random) {
			return super.func_150567_a(random);
		}
	}
}
