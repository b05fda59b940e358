// Stand-in for Minecraft 1.7.10: a lightning bolt (lives a few ticks; no fire or damage).
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityLightningBolt extends Entity {
	private int field_70262_b = 2;

	public EntityLightningBolt(World world, double x, double y, double z) {
		super(world);
		func_70012_b(x, y, z, 0.0F, 0.0F);
	}

	protected void func_70088_a() {
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		if (--field_70262_b < 0) func_70106_y();
	}

	protected void func_70037_a(NBTTagCompound tag) {
	}

	protected void func_70014_b(NBTTagCompound tag) {
	}
}
