/*
 * Registers the plain cloud gem item in the items group at sort position 20. The static holder
 * named block receives the registered Item, and the tool tests use it as the repair material.
 */
package net.velnoro.circleyversemod.item;

import net.velnoro.circleyversemod.CircleyverseModModElements;
import net.velnoro.circleyversemod.itemgroup.CircleyverseModItemsItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@CircleyverseModModElements.ModElement.Tag
public class CloudGemItem extends CircleyverseModModElements.ModElement {
	@ObjectHolder("circleyverse_mod:cloud_gem")
	public static final Item block = null;

	public CloudGemItem(CircleyverseModModElements instance) {
		super(instance, 20);
	}

	@Override
	public void initElements() {
		// Stored as a supplier, so the item is built only during item registration.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(CircleyverseModItemsItemGroup.tab).func_200917_a(64));
			setRegistryName("cloud_gem");
		}
	}
}
