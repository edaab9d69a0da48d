// Stand-in for Forge 31 on Minecraft 1.15.2, written for this mod: not Forge's code.
package net.minecraftforge.event.world;

import net.minecraftforge.eventbus.api.Event;

/**
 * Fired on the Forge bus when a world starts, for the mods to register their dimensions.
 */
public class RegisterDimensionsEvent extends Event {
}
