package Solvelix.CC2.client.renderer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderHorse;

/**
 * The mount is drawn as the horse it was stored from.
 */
@SideOnly(Side.CLIENT)
public class RenderMount extends RenderHorse {

	public RenderMount(ModelBase model, float shadowSize) {
		super(model, shadowSize);
	}
}
