// Stand-in for Minecraft 1.7.10: the axe (fast on wood and plants).
package net.minecraft.item;

import java.util.Collections;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class ItemAxe extends ItemTool {
	/**
	 * The block set is empty here; Minecraft's axe lists planks, chests and other wood.
	 */
	protected ItemAxe(Item.ToolMaterial material) { super(3.0F, material, Collections.emptySet()); }

	public float func_150893_a(ItemStack stack, Block block) {
		Material m = block.func_149688_o();
		return m == Material.field_151575_d || m == Material.field_151585_k || m == Material.field_151582_l ? field_77864_a : super.func_150893_a(stack, block);
	}
}
