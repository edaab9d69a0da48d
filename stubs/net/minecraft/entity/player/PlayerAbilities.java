// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package net.minecraft.entity.player;

public class PlayerAbilities {
	public boolean field_75099_e = true;
}
