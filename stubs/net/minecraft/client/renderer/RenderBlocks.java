// Stand-in for Minecraft 1.7.10: the block renderer, a shell (draws nothing).
package net.minecraft.client.renderer;

import net.minecraft.block.Block;

public class RenderBlocks {
	/** setRenderBoundsFromBlock */
	public void func_147775_a(Block block) {}

	/** renderStandardBlock: would draw the block's faces; true as the game's does for a drawn block. */
	public boolean func_147784_q(Block block, int x, int y, int z) {
		return true;
	}

	/** renderBlockAsItem */
	public void func_147800_a(Block block, int meta, float brightness) {}
}
