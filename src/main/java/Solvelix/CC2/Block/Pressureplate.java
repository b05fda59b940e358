package Solvelix.CC2.Block;

import Solvelix.CC2.Lib.Reference;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.BlockPressurePlate;
import net.minecraft.block.material.Material;

/**
 * Stone pressure plate that only players press, with texture "CC2:" plus its name.
 */
public class Pressureplate extends BlockPressurePlate
{
	public Pressureplate(String name)
	{
		super("CC2:" + name, Material.field_151576_e, BlockPressurePlate.Sensitivity.players);
		this.func_149663_c(name);
		this.func_149647_a(Reference.tabCC2);
		GameRegistry.registerBlock(this, name);
	}
}
