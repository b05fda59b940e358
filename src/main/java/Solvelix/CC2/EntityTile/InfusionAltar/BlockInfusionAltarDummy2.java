/*
 * Layer 1 part of the altar columns. It inherits Dummy1's texture and its lookup of the core on
 * break, and changes only the block it drops and the tile entity it creates.
 */
package Solvelix.CC2.EntityTile.InfusionAltar;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Layer 1 part, in place of nether brick.
 */
public class BlockInfusionAltarDummy2 extends BlockInfusionAltarDummy1 {

	public BlockInfusionAltarDummy2(String name)
	{
		super(name);
	}

	@Override
	protected Block original()
	{
		return Blocks.field_150385_bj;
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata)
	{
		return new TileEntityInfusionAltarDummy2();
	}
}
