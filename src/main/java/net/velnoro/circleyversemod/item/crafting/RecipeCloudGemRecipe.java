/*
 * Adds a furnace recipe that turns one cloud gem ore block into one cloud gem and grants no
 * experience.
 */
package net.velnoro.circleyversemod.item.crafting;

import net.velnoro.circleyversemod.ElementsCircleyverseModMod;
import net.velnoro.circleyversemod.block.BlockCloudGemOre;
import net.velnoro.circleyversemod.item.ItemCloudGem;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsCircleyverseModMod.ModElement.Tag
public class RecipeCloudGemRecipe extends ElementsCircleyverseModMod.ModElement {
	public RecipeCloudGemRecipe(ElementsCircleyverseModMod instance) {
		super(instance, 18);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Both stacks read injected static fields, so this must run after registry injection, and
		// the trailing 0F is the experience awarded.
		GameRegistry.addSmelting(new ItemStack(BlockCloudGemOre.block, 1), new ItemStack(ItemCloudGem.block, 1), 0F);
	}
}
