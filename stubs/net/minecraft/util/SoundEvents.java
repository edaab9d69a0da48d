// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistries;

/**
 * The vanilla sound events that the mod's mobs look up by name.
 */
public class SoundEvents {
	private static final String[] NAMES = {"block.wool.step", "entity.blaze.death", "entity.blaze.hurt", "entity.creeper.hurt", "entity.donkey.death",
			"entity.donkey.hurt", "entity.ender_dragon.hurt", "entity.evoker.death", "entity.illusioner.ambient", "entity.iron_golem.hurt",
			"entity.pig.death", "entity.witch.hurt"};

	/**
	 * Minecraft keeps each sound in a field; this stub only registers them by name.
	 */
	public static void register() {
		for (String name : NAMES)
			ForgeRegistries.SOUND_EVENTS.register(new SoundEvent(new ResourceLocation(name)).setRegistryName(new ResourceLocation(name)));
	}
}
