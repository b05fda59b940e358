// Stand-in for Minecraft 1.7.10: the NBT float tag.
package net.minecraft.nbt;

public class NBTTagFloat extends NBTBase.NBTPrimitive {
	public NBTTagFloat(float data) { super(data); }
	public byte func_74732_a() { return 5; }
	public NBTBase func_74737_b() { return new NBTTagFloat(this.data.floatValue()); }
}
