package Solvelix.CC2.ItemBlock;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

/**
 * Base item form for the mod's blocks. It takes its name, icon and tab from the block.
 */
public class ItemBlockCC2 extends ItemBlock {
	public ItemBlockCC2(Block block) {
		super(block);
	}
}
