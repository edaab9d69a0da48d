// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	public LivingRenderer(EntityRendererManager renderManager, M model, float shadowSize) {
		// The model and shadow size go unused, unlike the game.
		super(renderManager);
	}
}
