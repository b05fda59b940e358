/*
 * Registers pressure plate recipes: two OnyxGem or two ChaosGem side by side make one plate of
 * that material, and the one-row pattern needs no second row.
 */
package Solvelix.CC2.Recipe;

import Solvelix.CC2.Main.BlockMain;
import Solvelix.CC2.Main.ItemMain;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.ItemStack;

public class RecipePressureplate {

	public static void init() 
	{  
		GameRegistry.addRecipe(new ItemStack(BlockMain.OnyxPressureplate, 1), new Object[] 
				{
					"aa", 
					'a', ItemMain.OnyxGem
				});

		GameRegistry.addRecipe(new ItemStack(BlockMain.ChaosPressureplate, 1), new Object[] 
				{
					"aa", 
					'a', ItemMain.ChaosGem
				});
	}
	
}
