/*
 * Client screen of the altar core. It wraps ContainerInfusionAltar and centres the background
 * texture on the screen. It also draws a progress arrow sized from the tile entity's cook time,
 * which the container keeps in step with the server.
 */
package Solvelix.CC2.EntityTile.InfusionAltar;

import Solvelix.CC2.Lib.Reference;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiInfusionAltar extends GuiContainer {
	private TileEntityInfusionAltarCore tileEntity;
	private static final ResourceLocation gui = new ResourceLocation("CC2:" + Reference.InfusionAltarGUI);

	public GuiInfusionAltar(InventoryPlayer playerInventory, TileEntityInfusionAltarCore tileEntity)
	{
		super(new ContainerInfusionAltar(playerInventory, tileEntity));
		this.tileEntity = tileEntity;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		String invTitle = Reference.InfusionAltarNAME;
		// The title is centred: half the GUI width minus half the text's pixel width, drawn at y
		// 6.
		field_146289_q.func_78276_b(invTitle, field_146999_f / 2 - field_146289_q.func_78256_a(invTitle) / 2, 6, 4210752);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		field_146297_k.func_110434_K().func_110577_a(gui);
		// x and y are half the spare screen space, which centres the texture.
		int x = (field_146294_l - field_146999_f) / 2;
		int y = (field_146295_m - field_147000_g) / 2;
		// Example: a cook time of 100 scales to 100 * 24 / 200 = 12, so the arrow is 13 px wide.
		func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
		// The arrow between the inputs and the outputs grows from 1 to 25 px.
		func_73729_b(x + 80, y + 34, 176, 14, tileEntity.getCookProgressScaled(24) + 1, 16);
	}
}
