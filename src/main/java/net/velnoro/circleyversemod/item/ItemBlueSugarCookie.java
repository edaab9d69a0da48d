/*
 * Defines a food item that runs the inherited eating logic and then passes the eater to the blue
 * sugar cookie boost procedure. initElements queues a factory for the item, and Forge later
 * injects the registered instance into block. registerModels runs only on the client and binds
 * that instance to its inventory model, so registration has to be done before it runs.
 */
package net.velnoro.circleyversemod.item;

import java.util.HashMap;
import java.util.Map;

import net.velnoro.circleyversemod.ElementsCircleyverseModMod;
import net.velnoro.circleyversemod.creativetab.TabCircleyverseModFoods;
import net.velnoro.circleyversemod.procedure.ProcedureBlueSugarCookieBoost;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsCircleyverseModMod.ModElement.Tag
public class ItemBlueSugarCookie extends ElementsCircleyverseModMod.ModElement {
	/**
	 * Stays null until Forge fills it from the registry entry with this name.
	 */
	@GameRegistry.ObjectHolder("circleyverse_mod:blue_sugar_cookie")
	public static final Item block = null;

	public ItemBlueSugarCookie(ElementsCircleyverseModMod instance) {
		super(instance, 50);
	}

	@Override
	public void initElements() {
		// This is a supplier, so the item is built only when the element list is consumed.
		elements.items.add(() -> new ItemFoodCustom());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("circleyverse_mod:blue_sugar_cookie", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// Hunger 4, saturation 15, not wolf food.
			super(4, 15f, false);
			func_77655_b("blue_sugar_cookie");
			setRegistryName("blue_sugar_cookie");
			func_77848_i();
			func_77637_a(TabCircleyverseModFoods.tab);
			func_77625_d(64);
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.EAT;
		}

		@Override
		protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer entity) {
			super.func_77849_c(itemstack, world, entity);
			{
				// The procedure reads its inputs from this map, and only "entity" is provided.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				ProcedureBlueSugarCookieBoost.executeProcedure(dependencies);
			}
		}
	}
}
