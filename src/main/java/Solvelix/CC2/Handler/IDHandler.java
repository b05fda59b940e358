package Solvelix.CC2.Handler;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Numeric registry ids. A null item or stack counts as id 0, an empty slot.
 */
public class IDHandler {
	public static int getID(Block block) {
		return Block.func_149682_b(block);
	}
	
	public static int getID(Item item) {
		return item == null ? 0 : Item.func_150891_b(item);
	}
	
	public static int getID(ItemStack stack) {
		return stack == null ? 0 : getID(stack.func_77973_b());
	}
}
