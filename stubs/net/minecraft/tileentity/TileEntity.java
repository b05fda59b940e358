// Stand-in for Minecraft 1.7.10: a tile entity at a block position, saved with its registered id.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class TileEntity {
	private static Map field_145855_i = new HashMap();
	public static Map field_145853_j = new HashMap();
	protected World field_145850_b;
	public int field_145851_c;
	public int field_145848_d;
	public int field_145849_e;
	protected boolean field_145846_f;

	static {
		// Minecraft registers every vanilla tile entity here; this stub registers only these two
		// ids.
		func_145826_a(TileEntityFurnace.class, "Furnace");
		func_145826_a(TileEntityMobSpawner.class, "MobSpawner");
	}

	public static void func_145826_a(Class type, String id) {
		if (field_145855_i.containsKey(id)) throw new IllegalArgumentException("Duplicate id: " + id);
		field_145855_i.put(id, type);
		field_145853_j.put(type, id);
	}

	public void func_145834_a(World world) { field_145850_b = world; }

	public void func_145839_a(NBTTagCompound nbt) {
		field_145851_c = nbt.func_74762_e("x");
		field_145848_d = nbt.func_74762_e("y");
		field_145849_e = nbt.func_74762_e("z");
	}

	public void func_145841_b(NBTTagCompound nbt) {
		String id = (String)field_145853_j.get(this.getClass());
		if (id == null) throw new RuntimeException(this.getClass() + " is missing a mapping! This is a bug!");
		nbt.func_74778_a("id", id);
		nbt.func_74768_a("x", field_145851_c);
		nbt.func_74768_a("y", field_145848_d);
		nbt.func_74768_a("z", field_145849_e);
	}

	public void func_145845_h() {}

	/** The metadata of the block it stands in. */
	public void func_70296_d() {}
	public boolean func_145837_r() { return field_145846_f; }
	public void func_145843_s() { field_145846_f = true; }
}
