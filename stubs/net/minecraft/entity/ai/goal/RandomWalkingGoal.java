// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.Vec3d;

/**
 * The stand-in ticks no AI, so this goal never starts.
 */
public class RandomWalkingGoal extends Goal {
	public RandomWalkingGoal(CreatureEntity creature, double speedIn) {
		this(creature, speedIn, 120);
	}

	public RandomWalkingGoal(CreatureEntity creature, double speedIn, int chance) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}

	/**
	 * Always null here; the game looks for a random nearby spot.
	 */
	protected Vec3d func_190864_f() {
		return null;
	}
}
