/*
 * Lets one item carry many wing types, with each stack's damage value choosing an entry in the
 * Wings registry. Naming, icon registration and the creative list all check Wings.getExist. The
 * creative list offers one stack for each existing index, and each of those indices gets the
 * matching icon.
 */
package Solvelix.CC2.Item;

import Solvelix.CC2.Data.Wings.Wings;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class ItemWings extends ItemCC2 {
	public ItemWings(String name) {
		super(name);
		this.func_77627_a(true);
		this.func_77625_d(1);
	}
	
	@Override
	public String func_77667_c(ItemStack stack) {
		// An index with no wings entry gets the key "item.Module".
		if (Wings.getExist(stack.func_77960_j())) {
			return "item." + Wings.getWings(stack.func_77960_j()).getName();
		}
		else {
			return "item.Module";
		}
	}
	
	@SideOnly(Side.CLIENT)
	protected IIcon icon[] = new IIcon[4000];

	@SideOnly(Side.CLIENT)
	public IIcon func_77617_a(int index) {
		return icon[index];
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		// Slot i gets the texture "CC2:" plus the name of wings i; slots with no wings stay null.
		for (int i = 0; i < Wings.getWingsLength(); i++) {
			if (Wings.getExist(i)) {
				icon[i] = iconRegister.func_94245_a("CC2:" + Wings.getWings(i).getName());
			}
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void func_150895_a(Item item, CreativeTabs creativeTab, List list) {
		for (int i = 0; i < Wings.getWingsLength(); i++) {
			if (Wings.getExist(i))
				list.add(new ItemStack(item, 1, i));
		}
	}
}
