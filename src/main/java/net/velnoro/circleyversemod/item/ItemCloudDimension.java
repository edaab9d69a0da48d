/*
 * Item that, when used on a block, checks the player against a position derived from the clicked
 * face and, if allowed, may spawn the cloud dimension portal there.
 */
package net.velnoro.circleyversemod.item;

import net.velnoro.circleyversemod.creativetab.TabCircleyverseModIgniters;
import net.velnoro.circleyversemod.world.WorldCloudDimension;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemCloudDimension extends Item {
	@GameRegistry.ObjectHolder("circleyverse_mod:cloud_dimension")
	public static final Item block = null;

	public ItemCloudDimension() {
		super();
		field_77777_bU = 1;
		func_77656_e(64);
		func_77637_a(TabCircleyverseModIgniters.tab);
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer entity, World world, BlockPos pos, EnumHand hand, EnumFacing direction, float hitX, float hitY, float hitZ) {
		// Every later step uses this derived position, not the clicked one.
		pos = pos.func_177972_a(direction);
		ItemStack itemstack = entity.func_184586_b(hand);
		// On refusal it returns FAIL before the stack is touched.
		if (!entity.func_175151_a(pos, direction, itemstack)) {
			return EnumActionResult.FAIL;
		} else {
			if (world.func_175623_d(pos)) {
				WorldCloudDimension.portal.portalSpawn(world, pos);
			}
			// This runs whether or not a portal was spawned, so a click whose position fails the
			// world check still counts.
			itemstack.func_77972_a(1, entity);
			return EnumActionResult.SUCCESS;
		}
	}
}
