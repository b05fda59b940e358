// Stand-in for Minecraft 1.7.10: armor pieces (armorType 0 helmet .. 3 boots).
package net.minecraft.item;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

public class ItemArmor extends Item {
	public static final String[] field_94603_a = {"empty_armor_slot_helmet", "empty_armor_slot_chestplate", "empty_armor_slot_leggings", "empty_armor_slot_boots"};
	private static final IIcon[] emptySlotIcons = new IIcon[4];
	public final int field_77881_a;

	public ItemArmor(ItemArmor.ArmorMaterial material, int renderIndex, int armorType) {
		field_77881_a = armorType;
		field_77777_bU = 1;
	}

	public void func_94581_a(IIconRegister register) {
		super.func_94581_a(register);
		emptySlotIcons[field_77881_a] = register.func_94245_a(field_94603_a[field_77881_a]);
	}

	/** The empty-slot background icon of that armor type, registered with the armor items' icons. */
	public static IIcon func_94602_b(int armorType) { return emptySlotIcons[armorType]; }
	public static enum ArmorMaterial { CLOTH, CHAIN, IRON, GOLD, DIAMOND }
}
