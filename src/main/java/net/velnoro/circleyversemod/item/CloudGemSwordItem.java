/*
 * Defines the cloud gem sword as a tagged element whose supplier builds a SwordItem from an
 * anonymous tier that is repaired with cloud gems. It is placed in the weapons tab rather than the
 * tools tab used by the other cloud gem tools.
 */
package net.velnoro.circleyversemod.item;

import net.velnoro.circleyversemod.CircleyverseModModElements;
import net.velnoro.circleyversemod.itemgroup.CircleyverseModWeaponsItemGroup;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@CircleyverseModModElements.ModElement.Tag
public class CloudGemSwordItem extends CircleyverseModModElements.ModElement {
	@ObjectHolder("circleyverse_mod:cloud_gem_sword")
	public static final Item block = null;

	public CloudGemSwordItem(CircleyverseModModElements instance) {
		super(instance, 39);
	}

	@Override
	public void initElements() {
		// The 3 and -2.4f passed after the tier are the sword's own damage and speed modifiers,
		// and SwordItem adds the tier's values to them.
		elements.items.add(() -> new SwordItem(new IItemTier() {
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
		}, 3, -2.4f, new Item.Properties().func_200916_a(CircleyverseModWeaponsItemGroup.tab)) {
		}.setRegistryName("cloud_gem_sword"));
	}
}
