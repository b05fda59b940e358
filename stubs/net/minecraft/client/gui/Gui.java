// Stand-in for Minecraft 1.7.10: base of screens; its drawing helpers are shells.
package net.minecraft.client.gui;

public class Gui {
	/** drawTexturedModalRect (draws nothing here) */
	public void func_73729_b(int x, int y, int u, int v, int width, int height) {}
}
