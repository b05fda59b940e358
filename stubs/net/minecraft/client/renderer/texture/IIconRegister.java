// Stand-in for Minecraft 1.7.10: what blocks and items register their icons with.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public interface IIconRegister {
	IIcon func_94245_a(String name);
}
