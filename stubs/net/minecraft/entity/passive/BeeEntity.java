// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class BeeEntity extends CreatureEntity {
	public BeeEntity(EntityType<? extends BeeEntity> type, World world) {
		super(type, world);
	}

	@Override
	public IPacket<?> func_213297_N() {
		// No spawn packet here, unlike the game.
		return null;
	}
}
