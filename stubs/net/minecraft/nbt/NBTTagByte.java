// Stand-in for Minecraft 1.7.10: the NBT byte tag.
package net.minecraft.nbt;

public class NBTTagByte extends NBTBase.NBTPrimitive {
	public NBTTagByte(byte data) { super(data); }
	public byte func_74732_a() { return 1; }
	public NBTBase func_74737_b() { return new NBTTagByte(this.data.byteValue()); }
}
