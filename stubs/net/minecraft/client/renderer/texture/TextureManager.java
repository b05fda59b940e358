// Stand-in for Minecraft 1.7.10: the texture manager; binding only remembers the texture.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	/** Stand-in: the last texture bound. */
	public ResourceLocation lastBound;

	/** bindTexture */
	public void func_110577_a(ResourceLocation location) {
		lastBound = location;
	}
}
