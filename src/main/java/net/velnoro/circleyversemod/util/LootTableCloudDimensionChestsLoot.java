/*
 * During init, registers the loot table circleyverse_mod:cloud_dimension_chests_loot with
 * LootTableList through func_186375_a.
 */
package net.velnoro.circleyversemod.util;

import net.velnoro.circleyversemod.ElementsCircleyverseModMod;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

@ElementsCircleyverseModMod.ModElement.Tag
public class LootTableCloudDimensionChestsLoot extends ElementsCircleyverseModMod.ModElement {
	public LootTableCloudDimensionChestsLoot(ElementsCircleyverseModMod instance) {
		super(instance, 31);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Domain and path together form the table id, so this path must match the table's resource
		// name.
		LootTableList.func_186375_a(new ResourceLocation("circleyverse_mod", "cloud_dimension_chests_loot"));
	}
}
