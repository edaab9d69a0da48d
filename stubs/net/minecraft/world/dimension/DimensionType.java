// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package net.minecraft.world.dimension;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.ModDimension;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class DimensionType extends ForgeRegistryEntry<DimensionType> {
	private static final Map<ResourceLocation, DimensionType> REGISTRY = new LinkedHashMap<>();
	public static final DimensionType field_223227_a_ = func_212677_a("overworld", new DimensionType(0, OverworldDimension::new, null));
	private final int id;
	private final BiFunction<World, DimensionType, ? extends Dimension> factory;
	private final ModDimension modType;

	public DimensionType(int id, BiFunction<World, DimensionType, ? extends Dimension> factory, ModDimension modType) {
		this.id = id;
		this.factory = factory;
		this.modType = modType;
	}

	public static DimensionType func_212677_a(String name, DimensionType type) {
		REGISTRY.put(new ResourceLocation(name), type);
		return type;
	}

	public static DimensionType func_193417_a(ResourceLocation name) {
		return REGISTRY.get(name);
	}

	public static ResourceLocation func_212678_a(DimensionType type) {
		return REGISTRY.entrySet().stream().filter(entry -> entry.getValue() == type).map(Map.Entry::getKey).findFirst().orElse(null);
	}

	public static int nextId() {
		return REGISTRY.values().stream().mapToInt(type -> type.id).max().orElse(0) + 1;
	}

	public int func_186068_a() {
		return id;
	}

	public ModDimension getModType() {
		return modType;
	}

	public Dimension func_218270_a(World world) {
		return factory.apply(world, this);
	}
}
