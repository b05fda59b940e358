// Stand-in for Minecraft 1.7.10: what a mob spawner spawns (the name only; no spawning).
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;

public class MobSpawnerBaseLogic {
	private String field_98288_a = "Pig";

	public String func_98276_e() { return field_98288_a; }
	public void func_98270_a(NBTTagCompound nbt) { field_98288_a = nbt.func_74779_i("EntityId"); }
	public void func_98280_b(NBTTagCompound nbt) { nbt.func_74778_a("EntityId", field_98288_a); }
}
