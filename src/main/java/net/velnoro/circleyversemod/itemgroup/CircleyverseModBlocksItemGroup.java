/*
 * Declares a creative item group for the mod's blocks. initElements builds it and keeps it in the
 * static tab field so other elements can point their items at it. Its display stack is one
 * BlueSugarWoodBlock.
 */
package net.velnoro.circleyversemod.itemgroup;

import net.velnoro.circleyversemod.CircleyverseModModElements;
import net.velnoro.circleyversemod.block.BlueSugarWoodBlock;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@CircleyverseModModElements.ModElement.Tag
public class CircleyverseModBlocksItemGroup extends CircleyverseModModElements.ModElement {
	/**
	 * Null until initElements runs, so anything that reads it earlier sees null.
	 */
	public static ItemGroup tab;

	public CircleyverseModBlocksItemGroup(CircleyverseModModElements instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabcircleyverse_mod_blocks") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(BlueSugarWoodBlock.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
