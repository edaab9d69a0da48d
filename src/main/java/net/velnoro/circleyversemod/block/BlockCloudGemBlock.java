/*
 * Registers the cloud_gem_block block and its inventory item as one mod element. initElements
 * queues one supplier for the block and one for an ItemBlock that wraps it. Forge fills the static
 * block holder after registration, and both the item supplier and the client model binding read
 * that holder.
 */
package net.velnoro.circleyversemod.block;

import net.velnoro.circleyversemod.ElementsCircleyverseModMod;
import net.velnoro.circleyversemod.creativetab.TabCircleyverseModBlocks;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsCircleyverseModMod.ModElement.Tag
public class BlockCloudGemBlock extends ElementsCircleyverseModMod.ModElement {
	/**
	 * Forge fills this field once circleyverse_mod:cloud_gem_block has been registered. Until
	 * then, or if no block has that name, it stays null.
	 */
	@GameRegistry.ObjectHolder("circleyverse_mod:cloud_gem_block")
	public static final Block block = null;

	public BlockCloudGemBlock(ElementsCircleyverseModMod instance) {
		super(instance, 24);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("cloud_gem_block"));
		// The supplier reads block only when it is called, so block registration must already have
		// filled the holder, or the ItemBlock wraps null.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Client only: maps metadata 0 of the item to the cloud_gem_block inventory model.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("circleyverse_mod:cloud_gem_block", "inventory"));
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("cloud_gem_block");
			func_149672_a(SoundType.field_185852_e);

			// The block can only be harvested with a pickaxe of harvest level 2 or higher.
			this.setHarvestLevel("pickaxe", 2);
			this.func_149711_c(15f);
			this.func_149752_b(15);
			this.func_149715_a(0f);
			this.func_149713_g(255);
			// The blocks tab must exist before this constructor runs, or the block is placed in no
			// tab.
			this.func_149647_a(TabCircleyverseModBlocks.tab);

		}
	}
}
