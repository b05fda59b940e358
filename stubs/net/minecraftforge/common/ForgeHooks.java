// Stand-in for Forge: harvest checks by tool class and level.
package net.minecraftforge.common;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ForgeHooks {
	/** Blocks that need no tool always; else the held stack's level for the block's tool, else the player's own rule. */
	public static boolean canHarvestBlock(Block block, EntityPlayer player, int meta) {
		if (block.func_149688_o().func_76229_l()) return true;
		ItemStack stack = player.field_71071_by.func_70448_g();
		String tool = block.getHarvestTool(meta);
		if (stack == null || tool == null) return player.func_146099_a(block);
		int level = stack.func_77973_b().getHarvestLevel(stack, tool);
		return level < 0 ? player.func_146099_a(block) : level >= block.getHarvestLevel(meta);
	}

	public static boolean canToolHarvestBlock(Block block, int meta, ItemStack stack) {
		String tool = block.getHarvestTool(meta);
		return stack != null && tool != null && stack.func_77973_b().getHarvestLevel(stack, tool) >= block.getHarvestLevel(meta);
	}
}
