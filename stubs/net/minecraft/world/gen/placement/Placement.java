// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package net.minecraft.world.gen.placement;

/**
 * Where chunk generation places a feature: the stand-in generates no chunks.
 */
public class Placement<DC extends IPlacementConfig> {
	public static final Placement<CountRangeConfig> field_215028_n = new Placement<>();

	/**
	 * The config is dropped here.
	 */
	public ConfiguredPlacement<DC> func_227446_a_(DC config) {
		return new ConfiguredPlacement<>();
	}
}
