// Stand-in for Minecraft 1.7.10: a mob with a growing age ("Age" in NBT; counts toward 0 on the server).
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityAgeable extends EntityLiving {
	private int growingAge;

	public EntityAgeable(World world) {
		super(world);
	}

	public void func_70873_a(int age) {
		growingAge = age;
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		if (!field_70170_p.field_72995_K && growingAge != 0) growingAge += growingAge < 0 ? 1 : -1;
	}

	public void func_70014_b(NBTTagCompound tag) {
		super.func_70014_b(tag);
		tag.func_74768_a("Age", growingAge);
	}

	public void func_70037_a(NBTTagCompound tag) {
		super.func_70037_a(tag);
		growingAge = tag.func_74762_e("Age");
	}
}
