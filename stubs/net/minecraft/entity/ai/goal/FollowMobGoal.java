// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

/**
 * The stand-in ticks no AI, so this goal never starts.
 */
public class FollowMobGoal extends Goal {
	public FollowMobGoal(MobEntity entity, double speedModifier, float stopDistance, float areaSize) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
