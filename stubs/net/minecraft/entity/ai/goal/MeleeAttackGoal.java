// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

/**
 * The stand-in ticks no AI, so this goal never starts.
 */
public class MeleeAttackGoal extends Goal {
	/**
	 * All three arguments are dropped, unlike the game.
	 */
	public MeleeAttackGoal(CreatureEntity creature, double speedIn, boolean useLongMemory) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
