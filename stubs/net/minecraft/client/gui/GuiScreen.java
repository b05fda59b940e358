// Stand-in for Minecraft 1.7.10: a screen.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/**
 * Stores the client, font and size, then calls initGui; vanilla also clears the button list first.
 */
public class GuiScreen extends Gui {
	protected Minecraft field_146297_k;
	public int field_146294_l;
	public int field_146295_m;
	protected FontRenderer field_146289_q;

	/** setWorldAndResolution */
	public void func_146280_a(Minecraft mc, int width, int height) {
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		func_73866_w_();
	}

	/** initGui */
	public void func_73866_w_() {}

	/** onGuiClosed */
	public void func_146281_b() {}
}
