// Stand-in for Minecraft 1.7.10: math helpers.
package net.minecraft.util;

public class MathHelper {
	public static int func_76128_c(double d) {
		int i = (int)d;
		return d < (double)i ? i - 1 : i;
	}
}
