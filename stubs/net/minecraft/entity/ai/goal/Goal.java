// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
	public abstract boolean func_75250_a();

	public boolean func_75253_b() {
		return this.func_75250_a();
	}

	public void func_75249_e() {
	}

	public void func_75246_d() {
	}

	/**
	 * Which goals this one excludes: the stand-in runs none of them together.
	 */
	public void func_220684_a(EnumSet<Goal.Flag> flagSet) {
	}

	public enum Flag {
		MOVE, LOOK, JUMP, TARGET
	}
}
