/*
 * Client screen of the upgrade table. It builds a ContainerUpgradeTable for the player and the
 * table, writes a centred title and centres the background texture on the screen. It keeps no
 * reference to the tile entity, since nothing it draws depends on it.
 */
package Solvelix.CC2.EntityTile.UpgradeTable;

import Solvelix.CC2.Lib.Reference;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiUpgradeTable extends GuiContainer {
	private static final ResourceLocation gui = new ResourceLocation("CC2:" + Reference.UpgradeTableGUI);

	public GuiUpgradeTable(InventoryPlayer playerInventory, TileEntityUpgradeTable tileEntity) {
		super(new ContainerUpgradeTable(playerInventory, tileEntity));
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		String invTitle = Reference.UpgradeTableNAME;
		// Title x is half the GUI width minus half the text width, drawn at y 6.
		this.field_146289_q.func_78276_b(invTitle, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(invTitle) / 2, 6, 4210752);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(gui);
		// Example: a GUI 176 wide on a screen 400 wide starts at x = (400 - 176) / 2 = 112.
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
	}
}
