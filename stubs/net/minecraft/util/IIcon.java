// Stand-in for Minecraft 1.7.10: an icon registered on a texture map.
package net.minecraft.util;

public interface IIcon {
	String func_94215_i();
}
