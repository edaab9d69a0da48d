// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package net.minecraft.item;

import net.minecraft.util.math.BlockPos;

public class BlockItemUseContext extends ItemUseContext {
	public BlockItemUseContext(ItemUseContext context) {
		super(context);
	}

	/**
	 * Where the block goes: beside the clicked face.
	 */
	@Override
	public BlockPos func_195995_a() {
		// Never the clicked block, even a replaceable one, unlike the game.
		return super.func_195995_a().func_177972_a(func_196000_l());
	}
}
