/*
 * Spawns a phase 2 sun and cloud entity at the coordinates given in the dependency map.
 */
package net.velnoro.circleyversemod.procedures;

import java.util.Map;

import net.velnoro.circleyversemod.entity.SunAndCloudPhase2Entity;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class SunAndCloudPhase1to2Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// All four keys are checked before any is read, and only the first missing one is
		// reported.
		for (String key : new String[]{"x", "y", "z", "world"})
			if (dependencies.get(key) == null) {
				System.err.println("Failed to load dependency " + key + " for procedure SunAndCloudPhase1to2!");
				return;
			}
		// These casts need boxed Double values; an Integer coordinate would throw
		// ClassCastException.
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The entity is created and added only when field_72995_K is false, and its position is
		// set before it joins the world.
		if (!world.field_72995_K) {
			Entity entityToSpawn = new SunAndCloudPhase2Entity.CustomEntity(SunAndCloudPhase2Entity.entity, world);
			entityToSpawn.func_70107_b(x, y, z);
			world.func_217376_c(entityToSpawn);
		}
	}
}
