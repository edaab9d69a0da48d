// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package net.minecraft.util.math;

/**
 * Holds no coordinates, unlike Minecraft's ChunkPos.
 */
public class ChunkPos {
}
