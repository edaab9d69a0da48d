/*
 * Gives the entity taken from the dependency map a potion effect; entities that are not living are
 * ignored.
 */
package net.velnoro.circleyversemod.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class BlueSugarCookieBoostProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity is reported on standard error and the procedure ends with no effect; a
		// value that is not an Entity would fail the cast below.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure BlueSugarCookieBoost!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Sugar's effect: Speed II for 30 seconds.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 600, 1));
	}
}
