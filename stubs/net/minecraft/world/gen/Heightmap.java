// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package net.minecraft.world.gen;

public class Heightmap {
	public enum Type {
		/**
		 * Lacks Minecraft's worldgen-only types, so ordinals differ from Minecraft's.
		 */
		WORLD_SURFACE, OCEAN_FLOOR, MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES
	}
}
