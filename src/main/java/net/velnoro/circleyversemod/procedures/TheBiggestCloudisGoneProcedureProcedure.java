/*
 * Sends a fixed chat message to the source entity from the dependency map when that entity is a
 * player.
 */
package net.velnoro.circleyversemod.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class TheBiggestCloudisGoneProcedureProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Reads the key sourceentity, not entity; when it is missing, an error goes to standard
		// error and nothing is sent.
		if (dependencies.get("sourceentity") == null) {
			System.err.println("Failed to load dependency sourceentity for procedure TheBiggestCloudisGoneProcedure!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Sources that are not players get nothing, and the message is sent only where
		// field_72995_K of the entity's world is false.
		if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.field_72995_K)
			((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent("The biggest cloud is gone!"), false);
	}
}
