/*
 * Registers one crafting recipe: four Items.field_151042_j in the corners around one
 * Blocks.field_150462_ai make a CraftUpgrade.
 */
package Solvelix.CC2.Recipe;

import Solvelix.CC2.Main.ItemMain;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class RecipeInventory 
{
	public static void init() 
	{  
		GameRegistry.addRecipe(new ItemStack(ItemMain.CraftUpgrade, 1), new Object[] 
				{
					"b b", 
					" a ",
					"b b", 
					'a', Blocks.field_150462_ai,
					'b', Items.field_151042_j 
				});
	}
}
