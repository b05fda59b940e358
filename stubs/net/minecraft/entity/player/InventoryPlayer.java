// Stand-in for Minecraft 1.7.10: the player's inventory (36 main slots, 4 armor slots, held slot, the stack on the cursor).
package net.minecraft.entity.player;

import net.minecraft.block.Block;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
	public ItemStack[] field_70462_a = new ItemStack[36];
	public ItemStack[] field_70460_b = new ItemStack[4];
	public int field_70461_c;
	public EntityPlayer field_70458_d;
	private ItemStack field_70457_g;

	public InventoryPlayer(EntityPlayer player) {
		field_70458_d = player;
	}

	public ItemStack func_70448_g() {
		return field_70461_c < 9 && field_70461_c >= 0 ? field_70462_a[field_70461_c] : null;
	}

	public ItemStack func_70445_o() {
		return field_70457_g;
	}

	public void func_70437_b(ItemStack stack) {
		field_70457_g = stack;
	}

	/** addItemStackToInventory: fills matching stacks first, then the first empty slot; true when anything was taken. */
	public boolean func_70441_a(ItemStack stack) {
		if (stack == null || stack.field_77994_a == 0 || stack.func_77973_b() == null) return false;
		int before = stack.field_77994_a;
		for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
			ItemStack s = field_70462_a[i];
			if (s == null || !s.func_77969_a(stack) || !ItemStack.func_77970_a(s, stack)) continue;
			int n = Math.min(stack.field_77994_a, Math.min(s.func_77976_d(), func_70297_j_()) - s.field_77994_a);
			if (n > 0) {
				s.field_77994_a += n;
				stack.field_77994_a -= n;
			}
		}
		// The whole remainder goes into one empty slot with no cap at the stack limit, unlike the
		// game, which puts at most the item's max stack size in each slot and spills the rest into
		// further slots.
		for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
			if (field_70462_a[i] == null) {
				field_70462_a[i] = stack.func_77946_l();
				stack.field_77994_a = 0;
			}
		}
		return stack.field_77994_a < before;
	}

	/** The held stack can harvest the block, or the block needs no tool. */
	public boolean func_146025_b(Block block) {
		if (block.func_149688_o().func_76229_l()) return true;
		ItemStack s = func_70448_g();
		return s != null && s.func_150998_b(block);
	}

	public int func_70302_i_() {
		return field_70462_a.length + field_70460_b.length;
	}

	public ItemStack func_70301_a(int slot) {
		return slot < field_70462_a.length ? field_70462_a[slot] : field_70460_b[slot - field_70462_a.length];
	}

	public ItemStack func_70298_a(int slot, int count) {
		ItemStack s = func_70301_a(slot);
		if (s == null) return null;
		if (s.field_77994_a <= count) {
			func_70299_a(slot, null);
			return s;
		}
		return s.func_77979_a(count);
	}

	public ItemStack func_70304_b(int slot) {
		ItemStack s = func_70301_a(slot);
		func_70299_a(slot, null);
		return s;
	}

	public void func_70299_a(int slot, ItemStack stack) {
		if (slot < field_70462_a.length) field_70462_a[slot] = stack;
		else field_70460_b[slot - field_70462_a.length] = stack;
	}

	public String func_145825_b() {
		return "container.inventory";
	}

	public boolean func_145818_k_() {
		return false;
	}

	public int func_70297_j_() {
		return 64;
	}

	/**
	 * Empty here, while the game sets inventoryChanged to true.
	 */
	public void func_70296_d() {
	}

	public boolean func_70300_a(EntityPlayer player) {
		return !field_70458_d.field_70128_L && player.func_70092_e(field_70458_d.field_70165_t, field_70458_d.field_70163_u, field_70458_d.field_70161_v) <= 64.0D;
	}

	public void func_70295_k_() {
	}

	public void func_70305_f() {
	}

	public boolean func_94041_b(int slot, ItemStack stack) {
		return true;
	}
}
