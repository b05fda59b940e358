/*
 * Client event handler that draws the hell wings after each player's special layers are rendered.
 * For every RenderPlayerEvent.Specials.Post it builds an InventoryPlayerExtra for that player and
 * reads the wings slot. It binds the texture and renders a new ModelHellWings only when that stack
 * is the Wings item whose damage value is a registered wings id named HellWings.
 */
package Solvelix.CC2.client.renderer;

import Solvelix.CC2.Data.Wings.Wings;
import Solvelix.CC2.Inventory.InventoryPlayerExtra;
import Solvelix.CC2.Lib.ItemReference;
import Solvelix.CC2.Main.ItemMain;
import Solvelix.CC2.client.model.ModelHellWings;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;

/**
 * Draws the hell wings on a player whose wings slot holds them, after the player is drawn.
 */
@SideOnly(Side.CLIENT)
public class RenderHellWings {
	private static final ResourceLocation texture = new ResourceLocation("CC2:textures/models/HellWings.png");

	@SubscribeEvent
	public void onRenderPlayerSpecials(RenderPlayerEvent.Specials.Post event) {
		ItemStack is = new InventoryPlayerExtra(event.entityPlayer).mainInventoryExtra[ItemReference.WingsUpgradeSlot];
		// getExist is tested first, so through the short-circuit getWings is only reached for an
		// id that exists.
		if (is != null && is.func_77973_b() == ItemMain.Wings && Wings.getExist(is.func_77960_j()) && "HellWings".equals(Wings.getWings(is.func_77960_j()).getName())) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
			ModelHellWings model = new ModelHellWings(event.entityPlayer);
			model.wings.field_78798_e = 2.0F;
			model.wings.field_78796_g = (float) Math.PI;
			// 0.0625 is 1/16, the usual scale of one model unit per pixel of a block.
			model.renderCloak(0.0625F);
		}
	}
}
