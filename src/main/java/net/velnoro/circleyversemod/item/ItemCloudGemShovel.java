/*
 * Registers a shovel whose material matches the pickaxe's except for damage 1 instead of 0, with
 * "shovel" as its one tool class. On the client it binds the injected item to its inventory model.
 */
package net.velnoro.circleyversemod.item;

import java.util.HashMap;
import java.util.Set;

import net.velnoro.circleyversemod.ElementsCircleyverseModMod;
import net.velnoro.circleyversemod.creativetab.TabCircleyverseModTools;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsCircleyverseModMod.ModElement.Tag
public class ItemCloudGemShovel extends ElementsCircleyverseModMod.ModElement {
	@GameRegistry.ObjectHolder("circleyverse_mod:cloud_gem_shovel")
	public static final Item block = null;

	public ItemCloudGemShovel(ElementsCircleyverseModMod instance) {
		super(instance, 63);
	}

	@Override
	public void initElements() {
		// Material values are harvest level 2, 512 uses, efficiency 7.5, damage 1, enchantability
		// 20, and a new constant is added on every supplier call.
		elements.items.add(() -> new ItemSpade(EnumHelper.addToolMaterial("CLOUD_GEM_SHOVEL", 2, 512, 7.5f, 1f, 20)) {
			{
				// This is set in an instance initializer, so it overrides any value the ItemSpade
				// constructor left in it.
				field_185065_c = -3f;
			}

			public Set<String> getToolClasses(ItemStack stack) {
				// Only the key set is returned, so the 2 stored as a value is never read. "shovel"
				// is the sole tool class.
				HashMap ret = new HashMap();
				ret.put("shovel", 2);
				return ret.keySet();
			}
		}.func_77655_b("cloud_gem_shovel").setRegistryName("cloud_gem_shovel").func_77637_a(TabCircleyverseModTools.tab));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Uses the same name as the registry name above.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("circleyverse_mod:cloud_gem_shovel", "inventory"));
	}
}
