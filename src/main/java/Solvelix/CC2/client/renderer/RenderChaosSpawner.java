package Solvelix.CC2.client.renderer;

import Solvelix.CC2.Lib.RenderReference;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

/**
 * Draws the spawner core as a standard block within its own flat 3x3 bounds.
 */
@SideOnly(Side.CLIENT)
public class RenderChaosSpawner implements ISimpleBlockRenderingHandler {

	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer) {
		// Never called: shouldRender3DInInventory is false, so the inventory shows the icon.
	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
		// The bounds come from the block, which reaches one block past each horizontal side.
		renderer.func_147775_a(block);
		return renderer.func_147784_q(block, x, y, z);
	}

	@Override
	public boolean shouldRender3DInInventory(int modelId) {
		return false;
	}

	@Override
	public int getRenderId() {
		return RenderReference.ChaosSpawner;
	}
}
