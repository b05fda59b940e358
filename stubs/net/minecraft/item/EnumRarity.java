// Stand-in for Minecraft 1.7.10: item rarities (name colours).
package net.minecraft.item;

public enum EnumRarity {
	common,
	uncommon,
	rare,
	epic;
}
