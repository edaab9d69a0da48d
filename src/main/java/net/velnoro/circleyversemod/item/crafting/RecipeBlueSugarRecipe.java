/*
 * Adds a furnace recipe that turns one blue sugar wood block into one blue sugar item and grants
 * no experience.
 */
package net.velnoro.circleyversemod.item.crafting;

import net.velnoro.circleyversemod.ElementsCircleyverseModMod;
import net.velnoro.circleyversemod.block.BlockBlueSugarWood;
import net.velnoro.circleyversemod.item.ItemBlueSugar;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsCircleyverseModMod.ModElement.Tag
public class RecipeBlueSugarRecipe extends ElementsCircleyverseModMod.ModElement {
	public RecipeBlueSugarRecipe(ElementsCircleyverseModMod instance) {
		super(instance, 19);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Both stacks read injected static fields, so this must run after registry injection, and
		// the trailing 0F is the experience awarded.
		GameRegistry.addSmelting(new ItemStack(BlockBlueSugarWood.block, 1), new ItemStack(ItemBlueSugar.block, 1), 0F);
	}
}
