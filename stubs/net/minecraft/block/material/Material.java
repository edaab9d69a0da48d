// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package net.minecraft.block.material;

public final class Material {
	/**
	 * Holds no flags, unlike the game's materials.
	 */
	public static final Material field_151579_a = new Material();
	public static final Material field_151567_E = new Material();
	public static final Material field_151575_d = new Material();
	public static final Material field_151576_e = new Material();
	public static final Material field_151573_f = new Material();
	public static final Material field_151580_n = new Material();
}
