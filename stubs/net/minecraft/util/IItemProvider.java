// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
	Item func_199767_j();
}
