/*
 * Registers a pickaxe-harvested gem block with its block item in the blocks tab. Apart from its
 * construction properties, the block only changes drops, falling back to one copy of itself when
 * loot is empty.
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
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@CircleyverseModModElements.ModElement.Tag
public class CloudGemBlockBlock extends CircleyverseModModElements.ModElement {
	@ObjectHolder("circleyverse_mod:cloud_gem_block")
	public static final Block block = null;
	public CloudGemBlockBlock(CircleyverseModModElements instance) {
		super(instance, 24);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The block field is injected by Forge only after registration, so this supplier must run
		// after the block supplier or it would dereference null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(CircleyverseModBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(15f, 15f)
					.func_200951_a(0).harvestLevel(2).harvestTool(ToolType.PICKAXE));
			setRegistryName("cloud_gem_block");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Example: if the parent returns an empty list, the result is a single stack of count
			// 1; any items the parent returns are passed through untouched.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
