package Solvelix.CC2.Block;

import Solvelix.CC2.Lib.Reference;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.BlockTorch;

/**
 * The game's torch under its own name, set by the tools' torch placer with the side it stands on
 * as metadata. It uses the game's torch texture.
 */
public class GhostTorch extends BlockTorch
{
	public GhostTorch(String name)
	{
		super();
		this.func_149663_c(name);
		this.func_149647_a(Reference.tabCC2);
		this.func_149715_a(0.9375F);
		this.func_149658_d("torch_on");
		GameRegistry.registerBlock(this, name);
	}
}
