// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package net.minecraft.item;

import java.util.Set;

import net.minecraft.block.Block;

public class ToolItem extends TieredItem {
	protected final float field_77865_bY;
	protected final float field_185065_c;

	/**
	 * The attack damage adds the tier's to the tool's own; the attack speed is an offset from 4.
	 */
	public ToolItem(float attackDamage, float attackSpeed, IItemTier tier, Set<Block> effectiveBlocks, Item.Properties properties) {
		// Keeps neither the blocks nor the tier's mining speed, unlike the game.
		super(tier, properties);
		this.field_77865_bY = attackDamage + tier.func_200929_c();
		this.field_185065_c = attackSpeed;
	}
}
