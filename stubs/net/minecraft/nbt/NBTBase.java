// Stand-in for Minecraft 1.7.10: the base of NBT tags (kept in memory; no binary format).
package net.minecraft.nbt;

public abstract class NBTBase {
	public abstract byte func_74732_a();
	public abstract NBTBase func_74737_b();
	public boolean equals(Object o) { return o instanceof NBTBase && ((NBTBase)o).func_74732_a() == func_74732_a(); }
	public int hashCode() { return func_74732_a(); }

	/** Numeric tags: byte, short, int, long, float, double. */
	public abstract static class NBTPrimitive extends NBTBase {
		protected final Number data;

		protected NBTPrimitive(Number data) { this.data = data; }

		public int func_150287_d() { return this.data.intValue(); }
		public short func_150289_e() { return this.data.shortValue(); }
		public byte func_150290_f() { return this.data.byteValue(); }
		public double func_150286_g() { return this.data.doubleValue(); }
		public float func_150288_h() { return this.data.floatValue(); }

		public boolean equals(Object o) { return super.equals(o) && this.data.equals(((NBTPrimitive)o).data); }

		public int hashCode() { return this.data.hashCode() ^ func_74732_a(); }

		public String toString() { return String.valueOf(this.data); }
	}
}
