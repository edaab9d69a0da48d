/*
 * Gives stacks of the blue sugar wood block's item a fuel value of 2800 and every other stack 0.
 */
package net.velnoro.circleyversemod.fuel;

import net.velnoro.circleyversemod.ElementsCircleyverseModMod;
import net.velnoro.circleyversemod.block.BlockBlueSugarWood;
import net.minecraft.item.ItemStack;

@ElementsCircleyverseModMod.ModElement.Tag
public class FuelBlueSugarWoodFuel extends ElementsCircleyverseModMod.ModElement {
	public FuelBlueSugarWoodFuel(ElementsCircleyverseModMod instance) {
		super(instance, 8);
	}

	@Override
	public int addFuel(ItemStack fuel) {

		// The == compares references from func_77973_b, and the stack count is never looked at.
		if (fuel.func_77973_b() == new ItemStack(BlockBlueSugarWood.block, 1).func_77973_b())
			return 2800;

		return 0;
	}
}
