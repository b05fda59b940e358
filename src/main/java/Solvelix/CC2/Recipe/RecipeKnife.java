/*
 * Registers a knife recipe for each of seven materials: one material placed over one
 * Items.field_151055_y in a one-column pattern.
 */
package Solvelix.CC2.Recipe;

import Solvelix.CC2.Main.ItemMain;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class RecipeKnife
{
	public static void init() 
	{   	
      knife(ItemMain.WoodenKnife, Blocks.field_150344_f);
      knife(ItemMain.StoneKnife, Blocks.field_150347_e);
      knife(ItemMain.IronKnife, Items.field_151042_j);
      knife(ItemMain.GoldenKnife, Items.field_151043_k);
      knife(ItemMain.DiamondKnife, Items.field_151045_i);
      knife(ItemMain.OnyxKnife, ItemMain.OnyxGem);
      knife(ItemMain.ChaosKnife, ItemMain.ChaosGem);
	}
	
	/**
	 * The Item and Block overloads build the same recipe, so a material of either static type can
	 * be passed. Java picks the overload from the argument's declared type.
	 */
	public static void knife(Item knife, Item gem) 
	{
		  GameRegistry.addRecipe(new ItemStack(knife, 1), new Object[] { "a", "b", 'a', gem, 'b', Items.field_151055_y });
	}
	
	public static void knife(Item knife, Block gem) 
	{
		  GameRegistry.addRecipe(new ItemStack(knife, 1), new Object[] { "a", "b", 'a', gem, 'b', Items.field_151055_y });
	}
	
}
