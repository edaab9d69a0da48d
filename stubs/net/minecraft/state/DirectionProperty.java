// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package net.minecraft.state;

import net.minecraft.util.Direction;

public class DirectionProperty implements IProperty<Direction> {
	private final String name;

	protected DirectionProperty(String name) {
		this.name = name;
	}

	public static DirectionProperty func_177714_a(String name) {
		return new DirectionProperty(name);
	}

	@Override
	public String func_177701_a() {
		return name;
	}
}
