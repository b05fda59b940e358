/*
 * Registers shaped recipes for the Module item, whose damage is looked up by name through
 * Module.getModuleFromName. Basic modules put eight of one material around a BasicPlate. Epic and
 * Legendary grades put four of the grade below at the corners, so each grade relies on the lower
 * name resolving. Templates and utility modules share a separate pattern.
 */
package Solvelix.CC2.Recipe;

import Solvelix.CC2.Data.Module.Module;
import Solvelix.CC2.Main.ItemMain;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class RecipeModule
{
	public static void init() 
	{ 	
		// Each basic recipe takes eight of the 'a' material and one BasicPlate in the centre.
		add("SpeedModule", 				"aaa", "aba", "aaa", 'a', Blocks.field_150451_bX, 				'b', ItemMain.BasicPlate);
		add("UpgradeModule", 			"aaa", "aba", "aaa", 'a', ItemMain.OnyxGem, 					'b', ItemMain.BasicPlate);
		add("FortuneModule", 			"aaa", "aba", "aaa", 'a', Blocks.field_150368_y, 				'b', ItemMain.BasicPlate);
		add("DamageModule", 			"aaa", "aba", "aaa", 'a', Items.field_151044_h, 				'b', ItemMain.BasicPlate);
		add("LifeStealModule", 			"aaa", "aba", "aaa", 'a', Items.field_151078_bh, 				'b', ItemMain.BasicPlate);
		
		// The corners take four of the lower module, pinned to its damage by the ItemStack. The
		// edges take four plates and the centre one Blocks.field_150484_ah, so four SpeedModule,
		// four plates and that block give one EpicSpeedModule. These inline lookups call getMeta
		// without add's null check, so an unknown name here throws instead of printing.
		add("EpicSpeedModule", 			"aba", "bcb", "aba", 'a', new ItemStack(ItemMain.Module, 1, Module.getModuleFromName("SpeedModule").getMeta()), 		'b', ItemMain.BasicPlate, 'c', Blocks.field_150484_ah);
		add("EpicUpgradeModule", 		"aba", "bcb", "aba", 'a', new ItemStack(ItemMain.Module, 1, Module.getModuleFromName("UpgradeModule").getMeta())    , 	'b', ItemMain.BasicPlate, 'c', Blocks.field_150484_ah);
		add("EpicFortuneModule", 		"aba", "bcb", "aba", 'a', new ItemStack(ItemMain.Module, 1, Module.getModuleFromName("FortuneModule").getMeta())    , 	'b', ItemMain.BasicPlate, 'c', Blocks.field_150484_ah);
		add("EpicDamageModule", 		"aba", "bcb", "aba", 'a', new ItemStack(ItemMain.Module, 1, Module.getModuleFromName("DamageModule").getMeta())    , 	'b', ItemMain.BasicPlate, 'c', Blocks.field_150484_ah);
		add("EpicLifeStealModule", 		"aba", "bcb", "aba", 'a', new ItemStack(ItemMain.Module, 1, Module.getModuleFromName("LifeStealModule").getMeta())    , 	'b', ItemMain.BasicPlate, 'c', Blocks.field_150484_ah);
		
		// Same layout one grade up, with Items.field_151156_bN in the centre instead of the block.
		add("LegendarySpeedModule", 	"aba", "bcb", "aba", 'a', new ItemStack(ItemMain.Module, 1, Module.getModuleFromName("EpicSpeedModule").getMeta()), 	'b', ItemMain.BasicPlate, 'c', Items.field_151156_bN);
		add("LegendaryUpgradeModule",	"aba", "bcb", "aba", 'a', new ItemStack(ItemMain.Module, 1, Module.getModuleFromName("EpicUpgradeModule").getMeta()), 	'b', ItemMain.BasicPlate, 'c', Items.field_151156_bN);
		add("LegendaryFortuneModule",	"aba", "bcb", "aba", 'a', new ItemStack(ItemMain.Module, 1, Module.getModuleFromName("EpicFortuneModule").getMeta()), 	'b', ItemMain.BasicPlate, 'c', Items.field_151156_bN);
		add("LegendaryDamageModule", 	"aba", "bcb", "aba", 'a', new ItemStack(ItemMain.Module, 1, Module.getModuleFromName("EpicDamageModule").getMeta()), 	'b', ItemMain.BasicPlate, 'c', Items.field_151156_bN);
		add("LegendaryLifeStealModule", "aba", "bcb", "aba", 'a', new ItemStack(ItemMain.Module, 1, Module.getModuleFromName("EpicLifeStealModule").getMeta()), 	'b', ItemMain.BasicPlate, 'c', Items.field_151156_bN);
		
		add("ExpandersTemplate", 		"bab", "aca", "bab", 'a', Items.field_151042_j, 'b', ItemMain.BasicPlate, 'c', Items.field_151043_k);
		add("NameTemplate", 			"bab", "aca", "bab", 'a', Items.field_151042_j, 'b', ItemMain.BasicPlate, 'c', Items.field_151057_cb);

		// Here the BasicPlate sits in the centre and OnyxGem at the corners, with the named item
		// on the four edges.
		add("SilkTouchModule", 			"bab", "aca", "bab", 'a', Items.field_151123_aH, 'b', ItemMain.OnyxGem, 'c', ItemMain.BasicPlate);
		add("SneakSilkTouchModule", 		"bab", "aca", "bab", 'a', Items.field_151064_bs, 'b', ItemMain.OnyxGem, 'c', ItemMain.BasicPlate);
		add("TimberChopModule", 		"bab", "aca", "bab", 'a', Items.field_151036_c, 'b', ItemMain.OnyxGem, 'c', ItemMain.BasicPlate);
		add("TorchPlacerModule", 		"bab", "aca", "bab", 'a', Blocks.field_150478_aa, 'b', ItemMain.OnyxGem, 'c', ItemMain.BasicPlate);
		
	}
	
	/**
	 * Registers one ItemMain.Module at the named module's damage and passes the pattern and keys
	 * through unchanged. The lookup runs twice, and a name that resolves to null prints a line and
	 * registers nothing.
	 */
	public static void add(String name, Object ...e)
	{
		if(Module.getModuleFromName(name)!=null) GameRegistry.addRecipe(new ItemStack(ItemMain.Module, 1, Module.getModuleFromName(name).getMeta()), e);
		else System.out.println("CC2: " + name + " doesn't exists");	
	}
	
}
