// Stand-in for Forge 31 on Minecraft 1.15.2, written for this mod: not Forge's code.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

public final class ToolType {
	private static final Map<String, ToolType> VALUES = new HashMap<>();
	public static final ToolType AXE = get("axe");
	public static final ToolType PICKAXE = get("pickaxe");
	public static final ToolType SHOVEL = get("shovel");
	private ToolType(String name) {
	}

	public static ToolType get(String name) {
		// Names go unchecked and unkept here; Forge validates and stores them.
		return VALUES.computeIfAbsent(name, ToolType::new);
	}
}
