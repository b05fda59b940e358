/*
 * Registers infusion altar recipes through Registry. These cover tiered infusions that build a
 * result from input/damage pairs, numbered spawn recipes that each pair a number with one item,
 * and a five-step ChaosWand chain. Several results made here are inputs further down.
 */
package Solvelix.CC2.Recipe;

import Solvelix.CC2.Handler.Registry;
import Solvelix.CC2.Lib.Reference;
import Solvelix.CC2.Main.ItemMain;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class RecipeInfusionAltar
{
	/**
	 * Each addRecipe call takes the tier, the result, then input/damage pairs. The damage after an
	 * input lines up with the damage value of results made here, so the chains below must stay in
	 * step.
	 */
	public static void init() 
	{		
		Registry.addRecipe(Reference.NormalTier, new ItemStack(Items.field_151123_aH, 2), ItemMain.BioScrap, 0, Items.field_151126_ay, 0, Items.field_151110_aK, 0, Items.field_151102_aT, 0);
		// Makes two Items.field_151059_bz. The next recipe takes it at damage 0, and RecipeOther's
		// HeatSand recipe also uses it.
		Registry.addRecipe(Reference.NormalTier, new ItemStack(Items.field_151059_bz, 2), ItemMain.BioScrap, 0, Items.field_151065_br, 0, Items.field_151119_aD, 0, Items.field_151145_ak, 0);
		// Yields three field_151144_bL at damage 1, which is exactly the three that the
		// NetherStarTier recipe below consumes, so one infusion here feeds one there. The
		// field_151063_bx input is the only one asking for damage 51 rather than 0.
		Registry.addRecipe(Reference.NormalTier, new ItemStack(Items.field_151144_bL, 3, 1), Items.field_151059_bz, 0, Items.field_151100_aR, 0, Items.field_151103_aS, 0, ItemMain.BioScrap, 0, Items.field_151063_bx, 51, Item.func_150898_a(Blocks.field_150343_Z), 0, Item.func_150898_a(Blocks.field_150385_bj), 0, Items.field_151079_bi, 0);

		// Its single field_151156_bN result is an input to the UltiSigil recipe and to the last
		// ChaosWand step.
		Registry.addRecipe(Reference.NetherStarTier, new ItemStack(Items.field_151156_bN, 1), Items.field_151048_u, 0, Items.field_151144_bL, 1, Items.field_151144_bL, 1, Items.field_151144_bL, 1, Item.func_150898_a(Blocks.field_150425_aM), 0, Item.func_150898_a(Blocks.field_150425_aM), 0, Item.func_150898_a(Blocks.field_150425_aM), 0, Item.func_150898_a(Blocks.field_150425_aM), 0);
		
		// The tier is the literal 0 rather than a Reference constant. This damage-0 result is what
		// the second ChaosWand step takes.
		Registry.addRecipe(0, new ItemStack(Items.field_151063_bx, 1, 0), Item.func_150898_a(Blocks.field_150425_aM), 0, Item.func_150898_a(Blocks.field_150424_aL), 0);

		Registry.addSpawnRecipe(50, Items.field_151016_H, 0);
		Registry.addSpawnRecipe(51, Items.field_151103_aS, 0);
		Registry.addSpawnRecipe(52, Items.field_151007_F, 0);
		Registry.addSpawnRecipe(54, Items.field_151078_bh, 0);
		Registry.addSpawnRecipe(55, Items.field_151123_aH, 0);        
		Registry.addSpawnRecipe(56, Items.field_151073_bk, 0);        
		Registry.addSpawnRecipe(57, Items.field_151074_bl, 0);        
		Registry.addSpawnRecipe(58, Items.field_151079_bi, 0);        
		Registry.addSpawnRecipe(59, Items.field_151070_bp, 0);        
		Registry.addSpawnRecipe(61, Items.field_151072_bj, 0);        
		Registry.addSpawnRecipe(62, Items.field_151064_bs, 0);        
		Registry.addSpawnRecipe(90, Items.field_151147_al, 0);        
		Registry.addSpawnRecipe(91, Blocks.field_150325_L, 0);        
		Registry.addSpawnRecipe(92, Items.field_151082_bd, 0);        
		Registry.addSpawnRecipe(93, Items.field_151076_bf, 0);        
		Registry.addSpawnRecipe(94, Items.field_151100_aR, 0);
		// Two spawn recipes share 96, one for each of two blocks.
		Registry.addSpawnRecipe(96, Blocks.field_150338_P, 0);
		Registry.addSpawnRecipe(96, Blocks.field_150337_Q, 0);
		Registry.addSpawnRecipe(100, Items.field_151116_aA, 0);        
		Registry.addSpawnRecipe(120, Items.field_151166_bC, 0);

		Registry.addRecipe(Reference.UltiToolsTier, new ItemStack(ItemMain.UltiSigil, 1), Items.field_151113_aN, 0, Items.field_151156_bN, 0);

		// Each step takes the wand at the previous damage plus extra inputs and gives the next
		// damage, so reaching damage 4 takes all five recipes in order.
		Registry.addRecipe(0, new ItemStack(ItemMain.ChaosWand, 1, 0), ItemMain.ChaosGem, 0, Items.field_151055_y, 0);
		Registry.addRecipe(0, new ItemStack(ItemMain.ChaosWand, 1, 1), ItemMain.ChaosWand, 0, Items.field_151063_bx, 0);
		Registry.addRecipe(0, new ItemStack(ItemMain.ChaosWand, 1, 2), ItemMain.ChaosWand, 1, Items.field_151042_j, 0, Items.field_151043_k, 0, Items.field_151045_i, 0);
		Registry.addRecipe(0, new ItemStack(ItemMain.ChaosWand, 1, 3), ItemMain.ChaosWand, 2, Item.func_150898_a(Blocks.field_150339_S), 0, Item.func_150898_a(Blocks.field_150340_R), 0, Item.func_150898_a(Blocks.field_150484_ah), 0);
		Registry.addRecipe(0, new ItemStack(ItemMain.ChaosWand, 1, 4), ItemMain.ChaosWand, 3, Items.field_151156_bN, 0);

	}
}
