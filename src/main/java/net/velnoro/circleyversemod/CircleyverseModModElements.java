/*
 * Collects the mod's content at construction: it scans the mod file for classes marked with
 * ModElement.Tag, creates each one, sorts them by sortid and lets each add block, item, biome and
 * entity suppliers to the public lists. CircleyverseModMod later drains those lists in its
 * registry handlers, and sounds go through registerSounds from a static map. Each element holds a
 * reference back to this object, which is how its initElements reaches the lists.
 */
package net.velnoro.circleyversemod;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class CircleyverseModModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<Biome>> biomes = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	/**
	 * Static, so every instance shares it; each construction puts the same key again, which
	 * replaces the entry rather than adding a second one.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	public CircleyverseModModElements() {
		sounds.put(new ResourceLocation("circleyverse_mod", "entity.sunandcloud.living"),
				new SoundEvent(new ResourceLocation("circleyverse_mod", "entity.sunandcloud.living")));
		// One try covers the whole scan, so the first failing class stops the loop; elements
		// already added are kept and are still sorted and initialized below.
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("circleyverse_mod").getFile().getScanResult();
			Set<ModFileScanData.AnnotationData> annotations = modFileInfo.getAnnotations();
			for (ModFileScanData.AnnotationData annotationData : annotations) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses of ModElement are picked up, so a tagged class that
					// extends another element is skipped; each one needs a public constructor
					// taking exactly this class.
					if (clazz.getSuperclass() == CircleyverseModModElements.ModElement.class)
						elements.add((CircleyverseModModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Sorting before initElements fixes the order in which suppliers, and so registrations,
		// are added: sortids 2, 20, 32, 52 and 59 run the creeper fragment, cloud gem, dimension,
		// sun and cloud block and super cloud gem in that order.
		Collections.sort(elements);
		elements.forEach(CircleyverseModModElements.ModElement::initElements);
	}

	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<Biome>> getBiomes() {
		return biomes;
	}

	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final CircleyverseModModElements elements;
		/**
		 * Ascending sort key; because the sort is stable, elements with equal values keep the
		 * order in which the scan found them.
		 */
		protected final int sortid;

		public ModElement(CircleyverseModModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			return this.sortid - other.sortid;
		}
	}
}
