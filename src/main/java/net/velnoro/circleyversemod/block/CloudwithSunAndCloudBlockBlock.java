/*
 * Registers a cloud-block variant and its item, and scatters the block as ore in the cloud
 * dimension. During common setup it adds one ore feature to every registered biome. Each feature
 * first checks the world's dimension type and only then hands off to normal ore placement, which
 * replaces only CloudBlockBlock's block. When its loot is empty, this block drops
 * SunAndCloudBlockBlock's block rather than itself.
 */
package net.velnoro.circleyversemod.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.velnoro.circleyversemod.CircleyverseModModElements;
import net.velnoro.circleyversemod.itemgroup.CircleyverseModBlocksItemGroup;
import net.velnoro.circleyversemod.world.dimension.CloudDimensionDimension;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@CircleyverseModModElements.ModElement.Tag
public class CloudwithSunAndCloudBlockBlock extends CircleyverseModModElements.ModElement {
	@ObjectHolder("circleyverse_mod:cloudwith_sun_and_cloud_block")
	public static final Block block = null;
	public CloudwithSunAndCloudBlockBlock(CircleyverseModModElements instance) {
		super(instance, 54);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(CircleyverseModBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(1.0f, 0.0f)
					.func_200951_a(0).harvestLevel(2).harvestTool(ToolType.PICKAXE).func_200941_a(0.8f));
			setRegistryName("cloudwith_sun_and_cloud_block");
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public boolean func_225543_m_(BlockState bs) {
			return true;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Unlike the sibling blocks, the fallback here is a different block, read from its
			// injected field when the drop happens.
			return Collections.singletonList(new ItemStack(SunAndCloudBlockBlock.block, 1));
		}
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Generates as an ore replacing cloud blocks, only inside the cloud dimension
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES,
					new OreFeature(OreFeatureConfig::func_214641_a) {
				@Override
				public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos,
						OreFeatureConfig config) {
					// The dimension type is looked up on each placement call, so the same biome
					// places nothing in any other dimension.
					DimensionType dimensionType = world.func_201675_m().func_186058_p();
					boolean dimensionCriteria = false;
					if (dimensionType == CloudDimensionDimension.type)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					return super.func_212245_a(world, generator, rand, pos, config);
				}
			}.func_225566_b_(
							new OreFeatureConfig(OreFeatureConfig.FillerBlockType.create("cloudwith_sun_and_cloud_block",
									"cloudwith_sun_and_cloud_block", blockAt -> blockAt.func_177230_c() == CloudBlockBlock.block.func_176223_P().func_177230_c()),
									block.func_176223_P(), 8))
							.func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(10, 0, 0, 256))));
		}
	}
}
