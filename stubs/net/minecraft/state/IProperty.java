// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package net.minecraft.state;

public interface IProperty<T extends Comparable<T>> {
	String func_177701_a();
}
