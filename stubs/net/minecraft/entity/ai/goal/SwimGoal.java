// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

/**
 * The stand-in ticks no AI, so this goal never starts.
 */
public class SwimGoal extends Goal {
	/**
	 * Ignores the entity, unlike the game.
	 */
	public SwimGoal(MobEntity entity) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
