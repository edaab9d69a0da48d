/*
 * Defines a stackable food item with an EAT use action that, after the parent's func_77654_b
 * handling, hands the using entity to BlueSugarCookieBoostProcedure. The element only queues a
 * supplier on the shared item list. FoodItemCustom, with its properties and registry name, is
 * built when that supplier runs, and Forge later fills the static holder with the registered item.
 */
package net.velnoro.circleyversemod.item;

import java.util.HashMap;
import java.util.Map;

import net.velnoro.circleyversemod.CircleyverseModModElements;
import net.velnoro.circleyversemod.itemgroup.CircleyverseModFoodsItemGroup;
import net.velnoro.circleyversemod.procedures.BlueSugarCookieBoostProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@CircleyverseModModElements.ModElement.Tag
public class BlueSugarCookieItem extends CircleyverseModModElements.ModElement {
	/**
	 * Null until Forge injects the item registered under this id, so code that reads it earlier
	 * gets null.
	 */
	@ObjectHolder("circleyverse_mod:blue_sugar_cookie")
	public static final Item block = null;

	public BlueSugarCookieItem(CircleyverseModModElements instance) {
		super(instance, 50);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(CircleyverseModFoodsItemGroup.tab).func_200917_a(64)
					.func_221540_a(new Food.Builder().func_221456_a(4).func_221454_a(15f).func_221455_b()
							.func_221453_d()));
			setRegistryName("blue_sugar_cookie");
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.EAT;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The parent result is taken first and returned unchanged. The procedure therefore
			// runs after the parent's handling and cannot alter the stack that is returned.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			{
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				BlueSugarCookieBoostProcedure.executeProcedure(dependencies);
			}
			return retval;
		}
	}
}
