// Stand-in for Minecraft 1.7.10: the NBT int tag.
package net.minecraft.nbt;

public class NBTTagInt extends NBTBase.NBTPrimitive {
	public NBTTagInt(int data) { super(data); }
	public byte func_74732_a() { return 3; }
	public NBTBase func_74737_b() { return new NBTTagInt(this.data.intValue()); }
}
