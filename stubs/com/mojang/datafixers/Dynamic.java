// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package com.mojang.datafixers;

/**
 * Serialized data of the game's data fixers. The stand-in reads no saved data, so it holds nothing.
 */
public class Dynamic<T> {
}
