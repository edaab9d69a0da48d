/*
 * Defines an igniter item that, on use, reads the player, position, stack and world from the
 * context and spawns the cloud dimension portal at a position derived from the clicked block and
 * face. The portal spawns only if that spot passes a world check. Unlike the other items here, it
 * is a plain Item subclass rather than a tagged element.
 */
package net.velnoro.circleyversemod.item;

import net.velnoro.circleyversemod.itemgroup.CircleyverseModIgnitersItemGroup;
import net.velnoro.circleyversemod.world.dimension.CloudDimensionDimension;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

public class CloudDimensionItem extends Item {
	@ObjectHolder("circleyverse_mod:cloud_dimension")
	public static final Item block = null;

	public CloudDimensionItem() {
		super(new Item.Properties().func_200916_a(CircleyverseModIgnitersItemGroup.tab).func_200918_c(64));
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();
		// A failed player check returns FAIL before any portal spawn or stack change.
		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack)) {
			return ActionResultType.FAIL;
		}
		{
			if (world.func_175623_d(pos)) {
				CloudDimensionDimension.portal.portalSpawn(world, pos);
			}
		}
		// This runs with 1 whenever the player check passed, even when the world check skipped the
		// portal. Its callback receives the context's hand value.
		itemstack.func_222118_a(1, entity, c -> c.func_213334_d(context.func_221531_n()));
		return ActionResultType.SUCCESS;
	}
}
