package Solvelix.CC2.Handler;

import Solvelix.CC2.Lib.Reference;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Short forms for filling InfusionAltarRecipeHandler.
 */
public class Registry {

	/**
	 * Inputs are up to eight pairs of an Item or Block (taken as its item) and a damage value. The
	 * pairs not given stay empty (null, 0).
	 */
	public static void addRecipe(int tier, ItemStack result, Object... inputs)
	{
		Item id[] = new Item[8];
		int m[] = new int[8];
		for (int R = 0; R < inputs.length / 2; R++)
		{
			Object input = inputs[R * 2];
			id[R] = input instanceof Block ? Item.func_150898_a((Block) input) : (Item) input;
			m[R] = (Integer) inputs[R * 2 + 1];
		}
		InfusionAltarRecipeHandler.Recipes().addRecipe(result, id[0], m[0], id[1], m[1], id[2], m[2], id[3], m[3], id[4], m[4], id[5], m[5], id[6], m[6], id[7], m[7], tier);
	}

	/**
	 * A blank spawn egg (damage 0) and the given item or block make the spawn egg of damage eggMeta.
	 */
	public static void addSpawnRecipe(int eggMeta, Object itemOrBlock, int meta)
	{
		addRecipe(Reference.SpawnTier, new ItemStack(Items.field_151063_bx, 1, eggMeta), Items.field_151063_bx, 0, itemOrBlock, meta);
	}
}
