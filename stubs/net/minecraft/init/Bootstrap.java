// Stand-in for Minecraft 1.7.10: registers the vanilla blocks and items, once.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class Bootstrap {
	private static boolean field_151355_a = false;

	public static void func_151354_b() {
		if (!field_151355_a) {
			field_151355_a = true;
			Block.func_149671_p();
			Item.func_150900_l();
		}
	}
}
