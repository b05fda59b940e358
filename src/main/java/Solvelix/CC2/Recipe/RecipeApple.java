/*
 * Registers three 3x3 crafting recipes for ItemMain.Apple. Each puts a ring of eight of one
 * ingredient around one Items.field_151034_e, and the ring ingredient picks the result's damage
 * value.
 */
package Solvelix.CC2.Recipe;

import Solvelix.CC2.Main.ItemMain;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class RecipeApple
{
	public static void init() 
	{  
		// An OnyxGem ring gives damage 0, a ChaosGem ring damage 1 and a BioScrap ring damage 2.
		GameRegistry.addRecipe(new ItemStack(ItemMain.Apple, 1, 0), new Object[] 
				{
					"bbb", 
					"bab",
					"bbb", 
					'a', Items.field_151034_e,
					'b', ItemMain.OnyxGem
				});
		GameRegistry.addRecipe(new ItemStack(ItemMain.Apple, 1, 1), new Object[] 
				{
					"bbb", 
					"bab",
					"bbb", 
					'a', Items.field_151034_e,
					'b', ItemMain.ChaosGem
				});
		GameRegistry.addRecipe(new ItemStack(ItemMain.Apple, 1, 2), new Object[] 
				{
					"bbb", 
					"bab",
					"bbb", 
					'a', Items.field_151034_e,
					'b', ItemMain.BioScrap
				});
	}
}
