/*
 * Checks the mod's crafting, smelting and fuel entries through the vanilla crafting manager, the
 * furnace recipes and GameRegistry once the mod has loaded.
 */
package Solvelix.CC2.Recipe;

import static org.junit.Assert.*;

import Solvelix.CC2.LoadedMod;
import Solvelix.CC2.Data.Module.Module;
import Solvelix.CC2.Main.BlockMain;
import Solvelix.CC2.Main.ItemMain;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;

import org.junit.Test;

public class RecipeTest extends LoadedMod {

	/**
	 * Takes nine cells, row by row, with null for an empty cell, and returns what the crafting
	 * manager makes of the 3 by 3 grid, or null when no recipe matches.
	 */
	private static ItemStack craft(Object... grid) {
		InventoryCrafting inv = new InventoryCrafting(new Container() {
			public boolean func_75145_c(EntityPlayer player) { return true; }
		}, 3, 3);
		for (int i = 0; i < 9; i++) if (grid[i] != null) inv.func_70299_a(i, (ItemStack) grid[i]);
		return CraftingManager.func_77594_a().func_82787_a(inv, world());
	}

	@Test
	public void gridsCraftTheWrenchAndSpeedModuleAndAWrongGridNothing() {
		ItemStack a = new ItemStack(ItemMain.ChaosGem), b = new ItemStack(ItemMain.OnyxGem);
		assertSame(ItemMain.ChaosWrench, craft(null, a, null, null, b, a, a, null, null).func_77973_b());
		// The same shape with the two gems swapped must craft nothing, so the recipe depends on
		// which gem sits where.
		assertNull(craft(null, b, null, null, a, b, b, null, null));

		ItemStack r = new ItemStack(Blocks.field_150451_bX), p = new ItemStack(ItemMain.BasicPlate);
		ItemStack module = craft(r, r, r, r, p, r, r, r, r);
		assertSame(ItemMain.Module, module.func_77973_b());
		// Module kinds differ by metadata, and the speed module's meta is looked up by name rather
		// than written as a number.
		assertEquals(Module.getModuleFromName("SpeedModule").getMeta(), module.func_77960_j());
	}

	@Test
	public void onyxOreSmeltsToOnyxGemAndHeatSandBurns1600() {
		assertSame(ItemMain.OnyxGem, FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(BlockMain.OnyxOre)).func_77973_b());
		// GameRegistry.getFuelValue takes the largest burn time that any registered fuel handler
		// gives, so a gem that no handler knows gets 0.
		assertEquals(1600, GameRegistry.getFuelValue(new ItemStack(BlockMain.HeatSand)));
		assertEquals(0, GameRegistry.getFuelValue(new ItemStack(ItemMain.OnyxGem)));
	}
}
