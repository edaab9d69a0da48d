/*
 * Defines the cloud gem pickaxe as a tagged element whose supplier builds a PickaxeItem in the
 * tools tab from an anonymous tier that is repaired with cloud gems. The tier is an anonymous
 * class created inside the supplier, so each supplier call yields a new tier object along with the
 * new item.
 */
package net.velnoro.circleyversemod.item;

import net.velnoro.circleyversemod.CircleyverseModModElements;
import net.velnoro.circleyversemod.itemgroup.CircleyverseModToolsItemGroup;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@CircleyverseModModElements.ModElement.Tag
public class CloudGemPickaxeItem extends CircleyverseModModElements.ModElement {
	@ObjectHolder("circleyverse_mod:cloud_gem_pickaxe")
	public static final Item block = null;

	public CloudGemPickaxeItem(CircleyverseModModElements instance) {
		super(instance, 35);
	}

	@Override
	public void initElements() {
		// The integer 1 and -2.8f passed after the tier are the pickaxe's own attack modifiers,
		// applied on top of the values the tier supplies.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			@Override
			public int func_200926_a() {
				return 512;
			}

			@Override
			public float func_200928_b() {
				return 7.5f;
			}

			@Override
			public float func_200929_c() {
				return 2f;
			}

			@Override
			public int func_200925_d() {
				return 2;
			}

			@Override
			public int func_200927_e() {
				return 20;
			}

			@Override
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(CloudGemItem.block, 1));
			}
		}, 1, -2.8f, new Item.Properties().func_200916_a(CircleyverseModToolsItemGroup.tab)) {
		}.setRegistryName("cloud_gem_pickaxe"));
	}
}
