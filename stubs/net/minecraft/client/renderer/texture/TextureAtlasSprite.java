// Stand-in for Minecraft 1.7.10: an icon on a texture map, known by its name.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public class TextureAtlasSprite implements IIcon {
	private final String field_110984_i;

	protected TextureAtlasSprite(String name) {
		field_110984_i = name;
	}

	@Override
	public String func_94215_i() {
		return field_110984_i;
	}
}
