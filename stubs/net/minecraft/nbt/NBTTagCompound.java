// Stand-in for Minecraft 1.7.10: the NBT compound tag (named tags; missing keys read as 0, "", false, empty).
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
	private Map<String, NBTBase> tagMap = new HashMap<String, NBTBase>();

	public byte func_74732_a() { return 10; }
	public void func_74782_a(String key, NBTBase tag) { this.tagMap.put(key, tag); }
	public void func_74774_a(String key, byte v) { this.tagMap.put(key, new NBTTagByte(v)); }
	public void func_74777_a(String key, short v) { this.tagMap.put(key, new NBTTagShort(v)); }
	public void func_74768_a(String key, int v) { this.tagMap.put(key, new NBTTagInt(v)); }
	public void func_74776_a(String key, float v) { this.tagMap.put(key, new NBTTagFloat(v)); }
	public void func_74780_a(String key, double v) { this.tagMap.put(key, new NBTTagDouble(v)); }
	public void func_74778_a(String key, String v) { this.tagMap.put(key, new NBTTagString(v)); }
	public void func_74757_a(String key, boolean v) { func_74774_a(key, (byte)(v ? 1 : 0)); }
	public NBTBase func_74781_a(String key) { return this.tagMap.get(key); }

	public byte func_150299_b(String key) {
		NBTBase tag = this.tagMap.get(key);
		return tag != null ? tag.func_74732_a() : 0;
	}

	public boolean func_74764_b(String key) { return this.tagMap.containsKey(key); }

	/** Type 99 matches any numeric tag. */
	public boolean func_150297_b(String key, int type) {
		byte b = func_150299_b(key);
		return b == type || type == 99 && b >= 1 && b <= 6;
	}

	private NBTBase.NBTPrimitive number(String key) {
		return func_150297_b(key, 99) ? (NBTBase.NBTPrimitive)this.tagMap.get(key) : new NBTTagByte((byte)0);
	}

	public byte func_74771_c(String key) { return number(key).func_150290_f(); }
	public short func_74765_d(String key) { return number(key).func_150289_e(); }
	public int func_74762_e(String key) { return number(key).func_150287_d(); }
	public float func_74760_g(String key) { return number(key).func_150288_h(); }
	public double func_74769_h(String key) { return number(key).func_150286_g(); }
	public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }
	public String func_74779_i(String key) { return func_150297_b(key, 8) ? ((NBTTagString)this.tagMap.get(key)).func_150285_a_() : ""; }

	public NBTTagCompound func_74775_l(String key) {
		return func_150297_b(key, 10) ? (NBTTagCompound)this.tagMap.get(key) : new NBTTagCompound();
	}

	/** An empty list when missing or holding tags of another type. */
	public NBTTagList func_150295_c(String key, int type) {
		if (func_150299_b(key) != 9) return new NBTTagList();
		NBTTagList list = (NBTTagList)this.tagMap.get(key);
		return list.func_74745_c() > 0 && list.func_150303_d() != type ? new NBTTagList() : list;
	}

	public NBTBase func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> e : this.tagMap.entrySet()) copy.tagMap.put(e.getKey(), e.getValue().func_74737_b());
		return copy;
	}

	public boolean equals(Object o) { return super.equals(o) && this.tagMap.equals(((NBTTagCompound)o).tagMap); }
	public int hashCode() { return this.tagMap.hashCode(); }
	/**
	 * Minecraft prints {key:value,} with a trailing comma; this stub gives HashMap's {key=value,
	 * ...} format.
	 */
	public String toString() { return this.tagMap.toString(); }
}
