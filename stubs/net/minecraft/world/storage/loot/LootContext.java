// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package net.minecraft.world.storage.loot;

import net.minecraft.world.World;

public class LootContext {
	public static class Builder {
		/**
		 * The world is dropped; Minecraft's builder keeps it.
		 */
		public Builder(World world) {
		}
	}
}
