// Stand-in for Minecraft 1.7.10: the horse renderer (drawing left out).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;

public class RenderHorse extends RenderLiving {
	public RenderHorse(ModelBase model, float shadowSize) {
		super(model, shadowSize);
	}
}
