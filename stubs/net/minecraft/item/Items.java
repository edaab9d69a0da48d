// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package net.minecraft.item;

public class Items {
	public static final Item field_151042_j = new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("minecraft:iron_ingot");
}
