package Solvelix.CC2.Item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Five tiers by damage value, 0 to 4; the infusion altar makes each from the one below. All tiers
 * share one name and icon.
 */
public class ItemChaosWand extends ItemCC2 {
	public ItemChaosWand(String name) {
		super(name);
		func_77627_a(true);
		func_77625_d(1);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		for (int tier = 0; tier < 5; tier++)
			list.add(new ItemStack(item, 1, tier));
	}
}
