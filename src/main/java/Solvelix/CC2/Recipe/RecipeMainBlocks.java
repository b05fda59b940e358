/*
 * Registers three 3x3 crafting recipes for mod blocks, built from OnyxGem, ChaosGem and vanilla
 * blocks.
 */
package Solvelix.CC2.Recipe;

import Solvelix.CC2.Main.BlockMain;
import Solvelix.CC2.Main.ItemMain;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

public class RecipeMainBlocks {

	public static void init() 
	{
		GameRegistry.addRecipe(new ItemStack(BlockMain.InfusionAltarCore, 1), new Object[] 
				{
						"aba", 
						"bcb",
						"aba", 
						'a', ItemMain.OnyxGem,
						'b', ItemMain.ChaosGem,
						'c', Blocks.field_150385_bj
		});

		// Needs four OnyxGem, two ChaosGem, two Blocks.field_150385_bj and one
		// Blocks.field_150462_ai.
		GameRegistry.addRecipe(new ItemStack(BlockMain.UpgradeTable, 1), new Object[] 
				{
						"bcb", 
						"ada",
						"aca", 
						'a', ItemMain.OnyxGem,
						'b', ItemMain.ChaosGem,
						'c', Blocks.field_150385_bj,
						'd', Blocks.field_150462_ai
		});
		
		// Eight ChaosGem around an empty centre slot.
		GameRegistry.addRecipe(new ItemStack(BlockMain.ChaosSpawnerCore, 1), new Object[] 
				{
						"aaa", 
						"a a",
						"aaa", 
						'a', ItemMain.ChaosGem
		});
		
	}
}
