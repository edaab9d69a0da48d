/*
 * During init, registers the loot table entities/medium_cloudie in the circleyverse_mod domain
 * through LootTableList.func_186375_a.
 */
package net.velnoro.circleyversemod.util;

import net.velnoro.circleyversemod.ElementsCircleyverseModMod;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

@ElementsCircleyverseModMod.ModElement.Tag
public class LootTableMediumCloudieLoot extends ElementsCircleyverseModMod.ModElement {
	public LootTableMediumCloudieLoot(ElementsCircleyverseModMod instance) {
		super(instance, 45);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The entities/ prefix is part of the id, so the table's resource sits in that subfolder.
		LootTableList.func_186375_a(new ResourceLocation("circleyverse_mod", "entities/medium_cloudie"));
	}
}
