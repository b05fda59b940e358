// Stand-in for Minecraft 1.7.10: the font; drawing is a shell, widths use the default glyph width.
package net.minecraft.client.gui;

public class FontRenderer {
	/** getStringWidth: 6 px per glyph (5 + 1 spacing), 4 for a space. */
	public int func_78256_a(String text) {
		int width = 0;
		for (char c : text.toCharArray()) {
			width += c == ' ' ? 4 : 6;
		}
		return width;
	}

	/** drawString: returns the x after the text. */
	public int func_78276_b(String text, int x, int y, int color) {
		return x + func_78256_a(text);
	}
}
