package Solvelix.CC2.Block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Sand that burns as furnace fuel (see Interface.Fuel).
 */
public class BlockHeatSand extends BlockCC2
{
	public BlockHeatSand(String name)
	{
		super(Material.field_151595_p, name);
		this.func_149672_a(Block.field_149776_m);
	}
	
	@Override
	public float Hardness()
	{
		return 0.5F;
	}
}
