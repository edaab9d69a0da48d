/*
 * Applies func_174812_G to the entity from the dependency map only when it is one of the three
 * Cloudie custom entity types; every other entity is left alone.
 */
package net.velnoro.circleyversemod.procedures;

import java.util.Map;

import net.velnoro.circleyversemod.entity.MediumCloudieEntity;
import net.velnoro.circleyversemod.entity.MiniCloudieEntity;
import net.velnoro.circleyversemod.entity.StrongMiniCloudieEntity;
import net.minecraft.entity.Entity;

public class CloudSlammerProcedureProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Without an entity, the failure is written to standard error and nothing else happens.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure CloudSlammerProcedure!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof MiniCloudieEntity.CustomEntity || entity instanceof MediumCloudieEntity.CustomEntity
				|| entity instanceof StrongMiniCloudieEntity.CustomEntity)
			entity.func_174812_G();
	}
}
