package Solvelix.CC2.Interface;

import Solvelix.CC2.Main.BlockMain;

import cpw.mods.fml.common.IFuelHandler;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Fuel implements IFuelHandler {
	@Override
	public int getBurnTime(ItemStack fuel) {
		// HeatSand burns 1600 ticks, as long as coal; nothing else of the mod burns.
		return fuel.func_77973_b() == Item.func_150898_a(BlockMain.HeatSand) ? 1600 : 0;
	}
}
