/*
 * Creative tab for the mod's items whose icon is the ChaosGem item, read from ItemMain each time
 * the client asks for the tab icon.
 */
package Solvelix.CC2.Tab;

import Solvelix.CC2.Main.ItemMain;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class CreativeTabCC2 extends CreativeTabs {
	public CreativeTabCC2(String label) {
		super(label);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public Item func_78016_d() {
		return ItemMain.ChaosGem;
	}
}
