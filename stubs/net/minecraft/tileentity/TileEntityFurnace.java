// Stand-in for Minecraft 1.7.10: the furnace's tile entity (only its custom name).
package net.minecraft.tileentity;

public class TileEntityFurnace extends TileEntity {
	private String field_145958_o;

	public void func_145951_a(String name) { field_145958_o = name; }
}
