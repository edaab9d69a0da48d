// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package net.minecraft.block;

import net.minecraft.state.DirectionProperty;

public abstract class DirectionalBlock extends Block {
	public static final DirectionProperty field_176387_N = DirectionProperty.func_177714_a("facing");

	protected DirectionalBlock(Block.Properties properties) {
		super(properties);
	}
}
