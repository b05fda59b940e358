// Stand-in for Minecraft 1.7.10 + Forge: the log, which sustains leaves.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;

public class BlockLog extends Block {
	public BlockLog() { super(Material.field_151575_d); }
	public int func_149692_a(int meta) { return meta & 3; }
	public boolean canSustainLeaves(IBlockAccess world, int x, int y, int z) { return true; }
}
