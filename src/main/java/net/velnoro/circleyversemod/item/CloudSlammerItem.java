/*
 * Defines the cloud slammer as a tagged element whose supplier builds a sword for the weapons tab.
 * It uses a cloud gem repaired tier whose numbers differ from those of the cloud gem tools, along
 * with an anonymous SwordItem subclass. That subclass appends a fixed tooltip line after the
 * parent's lines. After the parent's func_77644_a handling, it also passes its first entity
 * argument to CloudSlammerProcedureProcedure. The supplier builds the tier, the item and the
 * overrides together, so the registry name is set on that subclass instance.
 */
package net.velnoro.circleyversemod.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velnoro.circleyversemod.CircleyverseModModElements;
import net.velnoro.circleyversemod.itemgroup.CircleyverseModWeaponsItemGroup;
import net.velnoro.circleyversemod.procedures.CloudSlammerProcedureProcedure;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@CircleyverseModModElements.ModElement.Tag
public class CloudSlammerItem extends CircleyverseModModElements.ModElement {
	@ObjectHolder("circleyverse_mod:cloud_slammer")
	public static final Item block = null;

	public CloudSlammerItem(CircleyverseModModElements instance) {
		super(instance, 66);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			@Override
			public int func_200926_a() {
				return 10;
			}

			@Override
			public float func_200928_b() {
				return 2f;
			}

			@Override
			public float func_200929_c() {
				return -1f;
			}

			@Override
			public int func_200925_d() {
				return 3;
			}

			@Override
			public int func_200927_e() {
				return 1;
			}

			@Override
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(CloudGemItem.block, 1));
			}
		}, 3, -3.5f, new Item.Properties().func_200916_a(CircleyverseModWeaponsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// This line is added after the super call so that it appears below whatever the
				// parent already put in the list.
				list.add(new StringTextComponent("This can easily kill Cloudies."));
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The parent's boolean is kept and returned unchanged. The procedure gets only the
				// first entity argument, under the key "entity", and never sees sourceentity.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				{
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("entity", entity);
					CloudSlammerProcedureProcedure.executeProcedure(dependencies);
				}
				return retval;
			}
		}.setRegistryName("cloud_slammer"));
	}
}
