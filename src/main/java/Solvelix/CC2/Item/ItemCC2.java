package Solvelix.CC2.Item;

import Solvelix.CC2.Lib.Reference;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Base item that registers itself under its name when constructed, with texture "CC2:" plus the
 * name. Each name must be unique and each instance created only once.
 */
public class ItemCC2 extends Item {
	protected boolean IsMagic;
	protected boolean IsRare;
	
	public ItemCC2(String name) {
		super();
		this.func_77655_b(name);
		this.func_111206_d("CC2:" + name);
		this.func_77637_a(Reference.tabCC2);
		GameRegistry.registerItem(this, name);
	}
	
	/**
	 * Magic items always have the enchantment glint.
	 */
	public ItemCC2 setIsMagic() {
		IsMagic = true;
		return this;
	}
	
	/**
	 * Rare items are always epic.
	 */
	public ItemCC2 setIsRare() {
		IsRare = true;
		return this;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack is) {
		return IsRare ? EnumRarity.epic : super.func_77613_e(is);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_77636_d(ItemStack is) {
		return IsMagic || super.func_77636_d(is);
	}
}
