/*
 * Registers the creeper blue fragment item in the items group. Its sortid of 2 makes it the first
 * of the shown elements to add its supplier, and the static holder named block receives the
 * registered Item.
 */
package net.velnoro.circleyversemod.item;

import net.velnoro.circleyversemod.CircleyverseModModElements;
import net.velnoro.circleyversemod.itemgroup.CircleyverseModItemsItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@CircleyverseModModElements.ModElement.Tag
public class CreeperBlueFragmentItem extends CircleyverseModModElements.ModElement {
	@ObjectHolder("circleyverse_mod:creeper_blue_fragment")
	public static final Item block = null;

	public CreeperBlueFragmentItem(CircleyverseModModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(CircleyverseModItemsItemGroup.tab).func_200917_a(64));
			// This name must match the path in the holder above, or the holder stays null.
			setRegistryName("creeper_blue_fragment");
		}
	}
}
