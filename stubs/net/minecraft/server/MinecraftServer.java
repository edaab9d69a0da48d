// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;

/**
 * The server's worlds, one a dimension, each made when it is first asked for.
 */
public class MinecraftServer {
	private final Map<DimensionType, World> worlds = new HashMap<>();

	public World func_71218_a(DimensionType dimension) {
		return worlds.computeIfAbsent(dimension, type -> new World(this, type));
	}
}
