// Stand-in for Minecraft 1.7.10: the NBT string tag.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
	private final String data;

	/**
	 * Null is accepted here; Minecraft throws IllegalArgumentException on null.
	 */
	public NBTTagString(String data) { this.data = data; }
	public byte func_74732_a() { return 8; }
	public NBTBase func_74737_b() { return new NBTTagString(this.data); }
	public String func_150285_a_() { return this.data; }
	public boolean equals(Object o) { return super.equals(o) && this.data.equals(((NBTTagString)o).data); }
	public int hashCode() { return this.data.hashCode(); }
	public String toString() { return "\"" + this.data + "\""; }
}
