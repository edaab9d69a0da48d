/*
 * Builds the mod's foods creative tab in initElements and keeps it in the static tab field. The
 * tab shows one ItemBlueSugarCookie as its icon and has no search bar.
 */
package net.velnoro.circleyversemod.creativetab;

import net.velnoro.circleyversemod.ElementsCircleyverseModMod;
import net.velnoro.circleyversemod.item.ItemBlueSugarCookie;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsCircleyverseModMod.ModElement.Tag
public class TabCircleyverseModFoods extends ElementsCircleyverseModMod.ModElement {
	/**
	 * This field stays null until initElements has run.
	 */
	public static CreativeTabs tab;

	public TabCircleyverseModFoods(ElementsCircleyverseModMod instance) {
		super(instance, 51);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabcircleyverse_mod_foods") {
			@SideOnly(Side.CLIENT)

			public ItemStack func_78016_d() {
				// The icon reads the static field each time it is called, so that field must be
				// filled before the tab is drawn.
				return new ItemStack(ItemBlueSugarCookie.block, 1);
			}

			@SideOnly(Side.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
