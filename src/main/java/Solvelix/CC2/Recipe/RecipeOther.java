/*
 * Registers one smelting recipe and three crafting recipes for mod items and blocks.
 */
package Solvelix.CC2.Recipe;

import Solvelix.CC2.Main.BlockMain;
import Solvelix.CC2.Main.ItemMain;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class RecipeOther {

	public static void init() 
	{
		
       // Smelting one OnyxOre gives one OnyxGem and 1.0 experience.
       GameRegistry.addSmelting(BlockMain.OnyxOre, new ItemStack(ItemMain.OnyxGem, 1), 1.0F);
       
		GameRegistry.addRecipe(new ItemStack(ItemMain.ChaosWrench, 1), new Object[] 
				{
						" a ", 
						" ba",
						"a  ", 
						'a', ItemMain.ChaosGem,
						'b', ItemMain.OnyxGem
		});
		
		// Four of each ingredient around an empty centre yield four plates.
		GameRegistry.addRecipe(new ItemStack(ItemMain.BasicPlate, 4), new Object[] 
				{
						"aba", 
						"b b",
						"aba", 
						'a', Blocks.field_150348_b,
						'b', ItemMain.OnyxGem
		});
		
		// Eight Blocks.field_150354_m around one Items.field_151059_bz give eight HeatSand, so
		// each sand put in comes back as one HeatSand.
		GameRegistry.addRecipe(new ItemStack(BlockMain.HeatSand, 8), new Object[] 
				{
						"aaa", 
						"aba",
						"aaa", 
						'a', Blocks.field_150354_m,
						'b', Items.field_151059_bz
		});
		
		
	}
}
