/*
 * Entry point that Forge constructs for the circleyverse_mod id: it builds the shared element
 * registry, then listens on the mod event bus so each registry event is answered from the supplier
 * lists that the elements filled. Objects are only constructed when their registry event fires, by
 * calling each supplier at that moment. This lets block items built later read blocks that were
 * already registered.
 */
package net.velnoro.circleyversemod;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("circleyverse_mod")
public class CircleyverseModMod {
	public CircleyverseModModElements elements;

	public CircleyverseModMod() {
		// Must run before the bus registration below, because the constructor scans and
		// initializes every element, so the supplier lists are full before any registry event
		// arrives.
		elements = new CircleyverseModModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// Runs each element's setup hook in the sorted sortid order.
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		event.getRegistry().registerAll(elements.getBlocks().stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.getItems().stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerBiomes(RegistryEvent.Register<Biome> event) {
		event.getRegistry().registerAll(elements.getBiomes().stream().map(Supplier::get).toArray(Biome[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.getEntities().stream().map(Supplier::get).toArray(EntityType[]::new));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// Sounds are kept as ready objects in a static map rather than as suppliers, so
		// registering them is handed to the elements class.
		elements.registerSounds(event);
	}
}
