/*
 * Registers three recipes that each take one UltiSigil, which the infusion altar makes, together
 * with ChaosGem and Items.field_151055_y.
 */
package Solvelix.CC2.Recipe;

import Solvelix.CC2.Main.ItemMain;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class RecipeUlti 
{	
	public static void init() 
	{	
		// The UltiMattock needs two ChaosGem, the UltiWarHammer four and the UltiRapier one, and
		// each needs one sigil.
		GameRegistry.addRecipe(new ItemStack(ItemMain.UltiMattock, 1), new Object[] 
				{
					"bab", 
					" c ", 
					" c ", 
					'a', ItemMain.UltiSigil, 
					'b', ItemMain.ChaosGem, 
					'c', Items.field_151055_y
		});
		GameRegistry.addRecipe(new ItemStack(ItemMain.UltiWarHammer, 1), new Object[] 
				{
					"bab", 
					"bcb", 
					" c ", 
					'a', ItemMain.UltiSigil,
					'b', ItemMain.ChaosGem,
					'c', Items.field_151055_y
		});
		GameRegistry.addRecipe(new ItemStack(ItemMain.UltiRapier, 1), new Object[] 
				{
					" b ", 
					" a ", 
					" c ", 
					'a', ItemMain.UltiSigil, 
					'b', ItemMain.ChaosGem, 
					'c', Items.field_151055_y
		});
	}
}
