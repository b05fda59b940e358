package Solvelix.CC2.Inventory;

import Solvelix.CC2.Lib.Reference;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Screen of the extra inventory with the 2x2 grid. GuiInventoryBig passes its own container and
 * texture.
 */
public class GuiInventory extends GuiContainer {
	private final ResourceLocation gui;

	public GuiInventory(EntityPlayer player, InventoryPlayerExtra inventory) {
		this(new ContainerInventory(player.field_71071_by, inventory, player), Reference.Inventory_1GUI);
	}

	protected GuiInventory(Container container, String texture) {
		super(container);
		this.gui = new ResourceLocation("CC2:" + texture);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		// Centred between the armour column (x 8) and the upgrade column (x 80), since both layouts
		// fill the top centre with slots.
		String invTitle = Reference.InventoryNAME;
		this.field_146289_q.func_78276_b(invTitle, 52 - this.field_146289_q.func_78256_a(invTitle) / 2, 6, 4210752);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(gui);
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
	}
}
