// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package net.minecraft.entity.ai.goal;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The mob's goals with their priorities, lower first. The stand-in ticks no AI, so none is run
 * here.
 */
public class GoalSelector {
	public final Set<PrioritizedGoal> field_220892_d = new LinkedHashSet<>();

	public void func_75776_a(int priority, Goal goal) {
		this.field_220892_d.add(new PrioritizedGoal(priority, goal));
	}
}
