// Stand-in for Minecraft 1.7.10: the result slot of a crafting grid; taking the result uses up the grid.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class SlotCrafting extends Slot {
	private final IInventory field_75239_a;
	private final EntityPlayer field_75238_b;

	public SlotCrafting(EntityPlayer player, IInventory matrix, IInventory result, int index, int x, int y) {
		super(result, index, x, y);
		field_75238_b = player;
		field_75239_a = matrix;
	}

	public boolean func_75214_a(ItemStack stack) { return false; }

	/** One of each grid stack is used; a container item (an empty bucket) goes to the player, else back in the grid. */
	public void func_82870_a(EntityPlayer player, ItemStack stack) {
		for (int i = 0; i < field_75239_a.func_70302_i_(); ++i) {
			ItemStack used = field_75239_a.func_70301_a(i);
			if (used == null) continue;
			field_75239_a.func_70298_a(i, 1);
			ItemStack container = used.func_77973_b().getContainerItem(used);
			if (container == null || field_75238_b.field_71071_by.func_70441_a(container)) continue;
			if (field_75239_a.func_70301_a(i) == null) field_75239_a.func_70299_a(i, container);
			else field_75238_b.func_71019_a(container, false);
		}
	}
}
