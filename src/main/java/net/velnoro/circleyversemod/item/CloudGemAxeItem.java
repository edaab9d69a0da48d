/*
 * Defines the cloud gem axe as a tagged element whose supplier builds an AxeItem in the tools tab
 * from an anonymous tier, with cloud gems as the repair ingredient. The pickaxe, shovel and sword
 * files have the same shape and share every tier value except the float returned third, which is
 * 6f here.
 */
package net.velnoro.circleyversemod.item;

import net.velnoro.circleyversemod.CircleyverseModModElements;
import net.velnoro.circleyversemod.itemgroup.CircleyverseModToolsItemGroup;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@CircleyverseModModElements.ModElement.Tag
public class CloudGemAxeItem extends CircleyverseModModElements.ModElement {
	@ObjectHolder("circleyverse_mod:cloud_gem_axe")
	public static final Item block = null;

	public CloudGemAxeItem(CircleyverseModModElements instance) {
		super(instance, 48);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new AxeItem(new IItemTier() {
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
				return 6f;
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
				// The ingredient is built on each call, so it reflects whatever the CloudGemItem
				// holder contains at call time. Before registration fills the holder, that value
				// is null.
				return Ingredient.func_193369_a(new ItemStack(CloudGemItem.block, 1));
			}
		}, 1f, -3.1f, new Item.Properties().func_200916_a(CircleyverseModToolsItemGroup.tab)) {
		}.setRegistryName("cloud_gem_axe"));
	}
}
