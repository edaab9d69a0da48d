// Stand-in for Forge 31 on Minecraft 1.15.2, written for this mod: not Forge's code.
package net.minecraftforge.eventbus.api;

/**
 * Only register and post; Forge's also has addListener and unregister.
 */
public interface IEventBus {
	void register(Object target);

	boolean post(Event event);
}
