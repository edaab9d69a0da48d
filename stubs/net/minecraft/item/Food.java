// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package net.minecraft.item;

/**
 * Marks an item as food. The stand-in keeps no hunger, so its values are not kept.
 */
public class Food {
	public static class Builder {
		public Food.Builder func_221456_a(int hunger) {
			return this;
		}

		public Food.Builder func_221454_a(float saturation) {
			return this;
		}

		public Food.Builder func_221455_b() {
			return this;
		}

		public Food func_221453_d() {
			return new Food();
		}
	}
}
