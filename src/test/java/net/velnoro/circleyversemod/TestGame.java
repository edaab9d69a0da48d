/*
 * Wraps game setup for the three test classes: launching the mod, making worlds, placing and
 * finding entities, looking up circleyverse_mod registry entries by path, and reading fields by
 * reflection.
 */
package net.velnoro.circleyversemod;

import java.lang.reflect.Field;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.userdev.LaunchTesting;

/**
 * Loads the mod once, as the game does at start, and gives the tests fresh worlds.
 */
public class TestGame {
	public static void load() throws Exception {
		// Launches again on every call; each test class calls this from its own @BeforeAll.
		LaunchTesting.launch();
	}

	public static World overworld() {
		// Builds a new MinecraftServer on every call, so no two calls share a server.
		return new MinecraftServer().func_71218_a(DimensionType.field_223227_a_);
	}

	public static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("circleyverse_mod", name));
	}

	public static Block block(String name) {
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation("circleyverse_mod", name));
	}

	@SuppressWarnings("unchecked")
	public static <T extends Entity> T spawn(EntityType<?> type, World world, double x, double y, double z) {
		T entity = (T) type.func_200721_a(world);
		entity.func_70107_b(x, y, z);
		world.func_217376_c(entity);
		return entity;
	}

	public static <T extends Entity> java.util.List<T> entities(World world, Class<T> type) {
		// The box spans ±1e6 on each axis, so every entity of the class within that range is
		// returned.
		return world.func_217357_a(type, new AxisAlignedBB(-1e6, -1e6, -1e6, 1e6, 1e6, 1e6));
	}

	/**
	 * Searches from the runtime class up through its superclasses, so a field in a subclass wins
	 * over one of the same name higher up. Private fields are opened with setAccessible, and a
	 * name found nowhere throws NoSuchFieldException.
	 */
	public static Object field(Object owner, String name) throws ReflectiveOperationException {
		for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass())
			for (Field field : type.getDeclaredFields())
				if (field.getName().equals(name)) {
					field.setAccessible(true);
					return field.get(owner);
				}
		throw new NoSuchFieldException(name);
	}
}
