// Stand-in for Minecraft 1.7.10: the torch (no collision box; its light is set where it is registered).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class BlockTorch extends Block {
	protected BlockTorch() {
		super(Material.field_151594_q);
		func_149647_a(CreativeTabs.field_78031_c);
	}

	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) { return null; }
	public boolean func_149662_c() { return false; }
	public boolean func_149686_d() { return false; }
	public int func_149645_b() { return 2; }

	/** Metadata 5 standing on the block below; 1 to 4 on the side of the block clicked (sides 5 to 2). */
	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
		if (side == 1 && world.func_147439_a(x, y - 1, z).func_149637_q()) return 5;
		int dx = side == 4 ? 1 : side == 5 ? -1 : 0, dz = side == 2 ? 1 : side == 3 ? -1 : 0;
		return side >= 2 && side <= 5 && world.func_147439_a(x + dx, y, z + dz).func_149637_q() ? 6 - side : meta;
	}
}
