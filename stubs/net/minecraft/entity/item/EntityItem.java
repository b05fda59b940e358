// Stand-in for Minecraft 1.7.10: an item stack lying in the world (with its pickup delay).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityItem extends Entity {
	public int field_145804_b;
	private ItemStack stack;

	public EntityItem(World world) {
		super(world);
		func_70105_a(0.25F, 0.25F);
	}

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		this(world);
		func_70107_b(x, y, z);
		this.stack = stack;
	}

	protected void func_70088_a() {
	}

	public ItemStack func_92059_d() {
		return stack;
	}

	/**
	 * Only the Item tag is saved and read; the game also keeps Health, Age and PickupDelay.
	 */
	public void func_70014_b(NBTTagCompound tag) {
		if (stack != null) {
			NBTTagCompound item = new NBTTagCompound();
			stack.func_77955_b(item);
			tag.func_74782_a("Item", item);
		}
	}

	public void func_70037_a(NBTTagCompound tag) {
		stack = ItemStack.func_77949_a(tag.func_74775_l("Item"));
		if (stack == null) func_70106_y();
	}
}
