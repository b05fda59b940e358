package Solvelix.CC2.client.renderer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.RenderArrow;

/**
 * The upgrade bow's arrows look like the game's arrows.
 */
@SideOnly(Side.CLIENT)
public class RenderArrowCC2 extends RenderArrow {
}
