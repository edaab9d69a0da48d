// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package net.minecraft.block;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.state.IProperty;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;

/**
 * A block with a value for each of its properties; a property with no value set reads null.
 */
public class BlockState {
	private final Block block;
	private final List<IProperty<?>> properties;
	private final Map<IProperty<?>, Comparable<?>> values;

	public BlockState(Block block, List<IProperty<?>> properties) {
		this(block, properties, new HashMap<>());
	}

	private BlockState(Block block, List<IProperty<?>> properties, Map<IProperty<?>, Comparable<?>> values) {
		this.block = block;
		this.properties = properties;
		this.values = values;
	}

	public Block func_177230_c() {
		return block;
	}

	public boolean func_196958_f() {
		return block.field_149764_J == Material.field_151579_a;
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
		if (!properties.contains(property))
			throw new IllegalArgumentException("Cannot get property " + property.func_177701_a() + " as it does not exist in " + block);
		return (T) values.get(property);
	}

	public <T extends Comparable<T>, V extends T> BlockState func_206870_a(IProperty<T> property, V value) {
		if (!properties.contains(property))
			throw new IllegalArgumentException("Cannot set property " + property.func_177701_a() + " as it does not exist in " + block);
		// Makes a new object on each call, while the game returns the one shared state from its
		// precomputed table, so equal states there are the same object, and it also checks that
		// the value is allowed.
		Map<IProperty<?>, Comparable<?>> changed = new HashMap<>(values);
		changed.put(property, value);
		return new BlockState(block, properties, changed);
	}

	public BlockState func_185907_a(Rotation rotation) {
		return block.func_185499_a(this, rotation);
	}

	public BlockState func_185902_a(Mirror mirror) {
		return block.func_185471_a(this, mirror);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof BlockState && ((BlockState) other).block == block && ((BlockState) other).values.equals(values);
	}

	@Override
	public int hashCode() {
		return block.hashCode() * 31 + values.hashCode();
	}
}
