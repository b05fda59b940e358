// Stand-in for Minecraft 1.7.10: the slots shown by a screen, with clicking, shift-click and stack merging.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public List field_75153_a = new ArrayList();
	public List field_75151_b = new ArrayList();
	protected List field_75149_d = new ArrayList();

	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		field_75153_a.add(null);
		return slot;
	}

	public void func_75132_a(ICrafting crafter) {
		if (field_75149_d.contains(crafter)) throw new IllegalArgumentException("Listener already listening");
		field_75149_d.add(crafter);
		crafter.func_71110_a(this, func_75138_a());
		func_75142_b();
	}

	public List func_75138_a() {
		List list = new ArrayList();
		for (Object slot : field_75151_b) list.add(((Slot)slot).func_75211_c());
		return list;
	}

	/** Sends every slot that changed since the last call to the listeners. */
	public void func_75142_b() {
		for (int i = 0; i < field_75151_b.size(); ++i) {
			ItemStack now = ((Slot)field_75151_b.get(i)).func_75211_c();
			if (!ItemStack.func_77989_b((ItemStack)field_75153_a.get(i), now)) {
				now = ItemStack.func_77944_b(now);
				field_75153_a.set(i, now);
				for (Object crafter : field_75149_d) ((ICrafting)crafter).func_71111_a(this, i, now);
			}
		}
	}

	public ItemStack func_82846_b(EntityPlayer player, int index) {
		Slot slot = (Slot)field_75151_b.get(index);
		return slot != null ? slot.func_75211_c() : null;
	}

	/** Mode 0: click (button 0 whole stack, 1 half or one) with the held stack; mode 1: shift-click. */
	public ItemStack func_75144_a(int index, int button, int mode, EntityPlayer player) {
		ItemStack result = null;
		InventoryPlayer inv = player.field_71071_by;
		// Only plain clicks and shift-clicks with buttons 0 and 1 do anything here. Minecraft also
		// handles hotbar swaps, middle-click, dropping, dragging and double-click gathering, and
		// there index -999 drops the held stack outside the window.
		if (index < 0 || button > 1 || mode > 1) return null;
		Slot slot = (Slot)field_75151_b.get(index);
		if (mode == 1) {
			if (slot != null && slot.func_82869_a(player)) {
				ItemStack moved = func_82846_b(player, index);
				if (moved != null) {
					result = moved.func_77946_l();
					if (slot.func_75211_c() != null && slot.func_75211_c().func_77973_b() == moved.func_77973_b()) func_75133_b(index, button, true, player);
				}
			}
			return result;
		}
		if (slot == null) return null;
		ItemStack inSlot = slot.func_75211_c();
		ItemStack held = inv.func_70445_o();
		if (inSlot != null) result = inSlot.func_77946_l();
		if (inSlot == null) {
			if (held != null && slot.func_75214_a(held)) {
				int n = Math.min(button == 0 ? held.field_77994_a : 1, slot.func_75219_a());
				if (held.field_77994_a >= n) slot.func_75215_d(held.func_77979_a(n));
				if (held.field_77994_a == 0) inv.func_70437_b(null);
			}
		}
		else if (slot.func_82869_a(player)) {
			if (held == null) {
				int n = button == 0 ? inSlot.field_77994_a : (inSlot.field_77994_a + 1) / 2;
				inv.func_70437_b(slot.func_75209_a(n));
				if (inSlot.field_77994_a == 0) slot.func_75215_d(null);
				slot.func_82870_a(player, inv.func_70445_o());
			}
			else if (slot.func_75214_a(held)) {
				if (inSlot.func_77973_b() == held.func_77973_b() && inSlot.func_77960_j() == held.func_77960_j() && ItemStack.func_77970_a(inSlot, held)) {
					int n = button == 0 ? held.field_77994_a : 1;
					n = Math.min(n, Math.min(slot.func_75219_a(), held.func_77976_d()) - inSlot.field_77994_a);
					held.func_77979_a(n);
					if (held.field_77994_a == 0) inv.func_70437_b(null);
					inSlot.field_77994_a += n;
				}
				else if (held.field_77994_a <= slot.func_75219_a()) {
					slot.func_75215_d(held);
					inv.func_70437_b(inSlot);
				}
			}
			else if (inSlot.func_77973_b() == held.func_77973_b() && held.func_77976_d() > 1 && (!inSlot.func_77981_g() || inSlot.func_77960_j() == held.func_77960_j()) && ItemStack.func_77970_a(inSlot, held)) {
				int n = inSlot.field_77994_a;
				if (n > 0 && n + held.field_77994_a <= held.func_77976_d()) {
					held.field_77994_a += n;
					inSlot = slot.func_75209_a(n);
					if (inSlot.field_77994_a == 0) slot.func_75215_d(null);
					slot.func_82870_a(player, inv.func_70445_o());
				}
			}
		}
		slot.func_75218_e();
		return result;
	}

	protected void func_75133_b(int index, int button, boolean shift, EntityPlayer player) { func_75144_a(index, button, 1, player); }

	/** Double-click gathering may take from this slot. */
	public boolean func_94530_a(ItemStack stack, Slot slot) { return true; }

	public void func_75134_a(EntityPlayer player) {
		InventoryPlayer inv = player.field_71071_by;
		if (inv.func_70445_o() != null) {
			player.func_71019_a(inv.func_70445_o(), false);
			inv.func_70437_b(null);
		}
	}

	public void func_75130_a(IInventory inventory) { func_75142_b(); }
	public void func_75137_b(int id, int value) {}
	public abstract boolean func_75145_c(EntityPlayer player);

	/** Fills stacks of the same item first, then the first empty slot, in [start, end) or backwards. */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean backwards) {
		boolean moved = false;
		int k = backwards ? end - 1 : start;
		if (stack.func_77985_e()) {
			while (stack.field_77994_a > 0 && (!backwards && k < end || backwards && k >= start)) {
				Slot slot = (Slot)field_75151_b.get(k);
				ItemStack there = slot.func_75211_c();
				if (there != null && there.func_77973_b() == stack.func_77973_b() && (!stack.func_77981_g() || stack.func_77960_j() == there.func_77960_j()) && ItemStack.func_77970_a(stack, there)) {
					int total = there.field_77994_a + stack.field_77994_a;
					if (total <= stack.func_77976_d()) {
						stack.field_77994_a = 0;
						there.field_77994_a = total;
						slot.func_75218_e();
						moved = true;
					}
					else if (there.field_77994_a < stack.func_77976_d()) {
						stack.field_77994_a -= stack.func_77976_d() - there.field_77994_a;
						there.field_77994_a = stack.func_77976_d();
						slot.func_75218_e();
						moved = true;
					}
				}
				k += backwards ? -1 : 1;
			}
		}
		if (stack.field_77994_a > 0) {
			for (k = backwards ? end - 1 : start; !backwards && k < end || backwards && k >= start; k += backwards ? -1 : 1) {
				Slot slot = (Slot)field_75151_b.get(k);
				if (slot.func_75211_c() == null) {
					slot.func_75215_d(stack.func_77946_l());
					slot.func_75218_e();
					stack.field_77994_a = 0;
					moved = true;
					break;
				}
			}
		}
		return moved;
	}
}
