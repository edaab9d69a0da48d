// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package net.minecraft.entity.ai.goal;

/**
 * Not itself a Goal, unlike the game's.
 */
public class PrioritizedGoal {
	private final Goal inner;
	private final int priority;

	public PrioritizedGoal(int priority, Goal inner) {
		this.priority = priority;
		this.inner = inner;
	}

	public Goal func_220772_j() {
		return inner;
	}

	public int func_220771_h() {
		return priority;
	}
}
