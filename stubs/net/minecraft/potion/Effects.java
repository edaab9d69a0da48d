// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76424_c = new Effect();
}
