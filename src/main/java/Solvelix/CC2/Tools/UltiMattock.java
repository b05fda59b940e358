package Solvelix.CC2.Tools;

import Solvelix.CC2.Item.ItemCC2;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

/**
 * Digs every block at the same speed and harvests all of them, at level 3 for every tool class.
 */
public class UltiMattock extends ItemCC2 {
	public UltiMattock(String name) {
		super(name);
		func_77625_d(1);
	}
	
	@Override
	public float getDigSpeed(ItemStack is, Block block, int meta) {
		return 12.0F;
	}
	
	@Override
	public boolean canHarvestBlock(Block block, ItemStack is) {
		return true;
	}
	
	@Override
	public int getHarvestLevel(ItemStack is, String toolClass) {
		return 3;
	}
}
