/*
 * Registers shaped recipes for ItemMain.UpgradeTool, choosing each result's damage by looking up
 * the tool name through Tool.getToolFromName. A name that resolves to null prints a line and is
 * skipped.
 */
package Solvelix.CC2.Recipe;

import Solvelix.CC2.Data.Tool.Tool;
import Solvelix.CC2.Main.ItemMain;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class RecipeTool {
	
	public static void init() 
	{ 	
		add("UpgradePickaxe",			"aaa", " b ", " b ", 	'a', ItemMain.ChaosGem, 	'b', Items.field_151055_y);
		add("UpgradeSword",				"a", "a", "b", 			'a', ItemMain.ChaosGem, 	'b', Items.field_151055_y);
		add("UpgradeHoe",				"aa", " b", " b", 		'a', ItemMain.ChaosGem, 	'b', Items.field_151055_y);
		// Registers the mirrored layout as a separate recipe for the same result. The axe and bow
		// pairs below do the same.
		add("UpgradeHoe",				"aa", "b ", "b ", 		'a', ItemMain.ChaosGem, 	'b', Items.field_151055_y);
		add("UpgradeAxe",				"aa", "ab", " b", 		'a', ItemMain.ChaosGem, 	'b', Items.field_151055_y);
		add("UpgradeAxe",				"aa", "ba", "b ", 		'a', ItemMain.ChaosGem, 	'b', Items.field_151055_y);
		add("UpgradeShovel",			"a", "b", "b", 			'a', ItemMain.ChaosGem, 	'b', Items.field_151055_y);
		// The bow uses Items.field_151007_F for 'b', where the other tools use
		// Items.field_151055_y.
		add("UpgradeBow",				"ba ", "b a", "ba ", 	'a', ItemMain.ChaosGem, 	'b', Items.field_151007_F);
		add("UpgradeBow",				" ab", "a b", " ab", 	'a', ItemMain.ChaosGem, 	'b', Items.field_151007_F);

	}
	
	public static void add(String name, Object ...e)
	{
		if(Tool.getToolFromName(name)!=null) GameRegistry.addRecipe(new ItemStack(ItemMain.UpgradeTool, 1, Tool.getToolFromName(name).getMeta()), e);
		else System.out.println("CC2: " + name + " doesn't exists");	
	}
}
