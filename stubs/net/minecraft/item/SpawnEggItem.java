// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package net.minecraft.item;

import net.minecraft.entity.EntityType;

public class SpawnEggItem extends Item {
	public SpawnEggItem(EntityType<?> typeIn, int primaryColor, int secondaryColor, Item.Properties properties) {
		// Keeps neither type nor colours, unlike the game.
		super(properties);
	}
}
