// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();

	public PlayerEntity(EntityType<? extends PlayerEntity> type, World world) {
		super(type, world);
	}

	public PlayerEntity(World world) {
		this(EntityType.field_200729_aH, world);
	}

	/**
	 * Whether the player may change the world there.
	 */
	public boolean func_175151_a(BlockPos pos, Direction facing, ItemStack stack) {
		return field_71075_bZ.field_75099_e;
	}

	/**
	 * Shows the message to the player: the stand-in has no screen to show it on.
	 */
	public void func_146105_b(ITextComponent message, boolean actionBar) {
	}

	@Override
	public IPacket<?> func_213297_N() {
		return null;
	}
}
