// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.item.crafting.Ingredient;

/**
 * The stand-in ticks no AI, so this goal never starts.
 */
public class TemptGoal extends Goal {
	/**
	 * All arguments are ignored here, unlike the game.
	 */
	public TemptGoal(CreatureEntity creature, double speedIn, Ingredient temptItem, boolean scaredByPlayerMovement) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
