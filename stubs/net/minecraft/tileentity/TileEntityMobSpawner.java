// Stand-in for Minecraft 1.7.10: the mob spawner's tile entity.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;

public class TileEntityMobSpawner extends TileEntity {
	/**
	 * Unlike Minecraft, nothing here ticks this logic.
	 */
	private final MobSpawnerBaseLogic field_145882_a = new MobSpawnerBaseLogic();

	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		field_145882_a.func_98270_a(nbt);
	}

	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		field_145882_a.func_98280_b(nbt);
	}

	public MobSpawnerBaseLogic func_145881_a() { return field_145882_a; }
}
