package Solvelix.CC2.Block;

import net.minecraft.block.material.Material;

/**
 * Drops itself (BlockCC2); smelting turns it into OnyxGem.
 */
public class BlockOnyxOre extends BlockCC2
{
	public BlockOnyxOre(String name)
	{
		super(Material.field_151576_e, name);
	}
	
	@Override
	public float Hardness()
	{
		return 3.0F;
	}
	
	@Override
	public float Resistance()
	{
		return 5.0F;
	}
}
