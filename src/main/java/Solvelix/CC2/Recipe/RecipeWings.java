/*
 * Registers one Wings recipe taking four ChaosGem and three OnyxGem in a 3x3 pattern.
 */
package Solvelix.CC2.Recipe;

import Solvelix.CC2.Main.ItemMain;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.ItemStack;

public class RecipeWings {
	public static void init() {
		GameRegistry.addRecipe(new ItemStack(ItemMain.Wings, 1), new Object[] 
				{ 
						"a a",
						"aba", 
						"b b",
						'a', ItemMain.ChaosGem,
						'b', ItemMain.OnyxGem
		});
	}
}
