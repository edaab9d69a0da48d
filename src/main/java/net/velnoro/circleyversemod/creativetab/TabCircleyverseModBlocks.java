/*
 * Builds the mod's blocks creative tab in initElements and stores it in the static tab field,
 * which block constructors read. The tab shows one BlockBlueSugarWood as its icon and has no
 * search bar.
 */
package net.velnoro.circleyversemod.creativetab;

import net.velnoro.circleyversemod.ElementsCircleyverseModMod;
import net.velnoro.circleyversemod.block.BlockBlueSugarWood;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsCircleyverseModMod.ModElement.Tag
public class TabCircleyverseModBlocks extends ElementsCircleyverseModMod.ModElement {
	/**
	 * This field stays null until initElements runs.
	 */
	public static CreativeTabs tab;

	public TabCircleyverseModBlocks(ElementsCircleyverseModMod instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabcircleyverse_mod_blocks") {
			@SideOnly(Side.CLIENT)

			public ItemStack func_78016_d() {
				// The static block field is read at call time, so it must already be filled by
				// then.
				return new ItemStack(BlockBlueSugarWood.block, 1);
			}

			@SideOnly(Side.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
