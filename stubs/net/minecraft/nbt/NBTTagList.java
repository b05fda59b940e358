// Stand-in for Minecraft 1.7.10: the NBT list tag (all elements of one type).
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private List<NBTBase> tagList = new ArrayList<NBTBase>();
	private byte tagType = 0;

	public byte func_74732_a() { return 9; }

	/** Tags of another type than the first one appended are refused. */
	public void func_74742_a(NBTBase tag) {
		// Minecraft prints a warning to stderr when refusing a mismatched tag; this stub refuses
		// silently.
		if (this.tagType == 0) this.tagType = tag.func_74732_a();
		else if (this.tagType != tag.func_74732_a()) return;
		this.tagList.add(tag);
	}

	private NBTBase at(int i, int type) {
		return i >= 0 && i < this.tagList.size() && this.tagList.get(i).func_74732_a() == type ? this.tagList.get(i) : null;
	}

	public NBTTagCompound func_150305_b(int i) {
		NBTBase tag = at(i, 10);
		return tag != null ? (NBTTagCompound)tag : new NBTTagCompound();
	}

	public double func_150309_d(int i) {
		NBTBase tag = at(i, 6);
		return tag != null ? ((NBTTagDouble)tag).func_150286_g() : 0.0D;
	}

	public int func_74745_c() { return this.tagList.size(); }
	public int func_150303_d() { return this.tagType; }

	public NBTBase func_74737_b() {
		NBTTagList copy = new NBTTagList();
		copy.tagType = this.tagType;
		for (NBTBase tag : this.tagList) copy.tagList.add(tag.func_74737_b());
		return copy;
	}

	public boolean equals(Object o) {
		return super.equals(o) && this.tagType == ((NBTTagList)o).tagType && this.tagList.equals(((NBTTagList)o).tagList);
	}

	public int hashCode() { return this.tagList.hashCode(); }
	/**
	 * Minecraft writes each element with its index, as [0:value,]; this stub gives the List
	 * format.
	 */
	public String toString() { return this.tagList.toString(); }
}
