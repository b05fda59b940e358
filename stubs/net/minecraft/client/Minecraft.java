// Stand-in for Minecraft 1.7.10: the client singleton (player, world, settings, screen, textures).
package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;

public class Minecraft {
	private static Minecraft field_71432_P;
	public EntityClientPlayerMP field_71439_g;
	public WorldClient field_71441_e;
	public GameSettings field_71474_y = new GameSettings();
	public GuiScreen field_71462_r;
	public TextureManager field_71446_o = new TextureManager();
	public FontRenderer field_71466_p = new FontRenderer();
	public int field_71443_c = 854;
	public int field_71440_d = 480;

	/** Stand-in: the launcher (or a test) makes the client; it becomes the singleton. */
	public Minecraft() {
		field_71432_P = this;
	}

	public static Minecraft func_71410_x() {
		return field_71432_P;
	}

	public TextureManager func_110434_K() {
		return field_71446_o;
	}

	/** displayGuiScreen: closes the current screen, then opens the new one (null: none). */
	public void func_147108_a(GuiScreen screen) {
		if (field_71462_r != null) field_71462_r.func_146281_b();
		field_71462_r = screen;
		if (screen != null) screen.func_146280_a(this, field_71443_c / 2, field_71440_d / 2); // GUI scale 2
	}
}
