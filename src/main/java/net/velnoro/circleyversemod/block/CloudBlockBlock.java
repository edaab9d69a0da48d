/*
 * Registers a cloud block and its block item in the mod's blocks tab. The block overrides a
 * client-only method to answer true for every state, and it drops itself when its loot is empty.
 */
package net.velnoro.circleyversemod.block;

import java.util.Collections;
import java.util.List;

import net.velnoro.circleyversemod.CircleyverseModModElements;
import net.velnoro.circleyversemod.itemgroup.CircleyverseModBlocksItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@CircleyverseModModElements.ModElement.Tag
public class CloudBlockBlock extends CircleyverseModModElements.ModElement {
	@ObjectHolder("circleyverse_mod:cloud_block")
	public static final Block block = null;
	public CloudBlockBlock(CircleyverseModModElements instance) {
		super(instance, 27);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(CircleyverseModBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(0.2f, 0.0f)
					.func_200951_a(0).func_200941_a(0.8f));
			// This name is what the holder id above resolves to, and the ore filler in
			// CloudwithSunAndCloudBlockBlock matches against this block.
			setRegistryName("cloud_block");
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public boolean func_225543_m_(BlockState bs) {
			// Constant true whatever the state. Marked client-only, so the method does not exist
			// in dedicated-server builds.
			return true;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Any non-empty loot result is returned as is; an empty list becomes one stack of
			// count 1 of the cloud block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
