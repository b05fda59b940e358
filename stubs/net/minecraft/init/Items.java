// Stand-in for Minecraft 1.7.10: the vanilla items, looked up by name once Bootstrap has registered them.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	static {
		Bootstrap.func_151354_b();
	}

	private static Item get(String name) { return (Item)Item.field_150901_e.func_82594_a(name); }

	/**
	 * Fields exist only for these items; Minecraft's Items has one for every vanilla item.
	 */
	public static final Item
		field_151036_c = get("iron_axe"),
		field_151034_e = get("apple"),
		field_151044_h = get("coal"),
		field_151045_i = get("diamond"),
		field_151042_j = get("iron_ingot"),
		field_151043_k = get("gold_ingot"),
		field_151048_u = get("diamond_sword"),
		field_151055_y = get("stick"),
		field_151007_F = get("string"),
		field_151016_H = get("gunpowder"),
		field_151145_ak = get("flint"),
		field_151147_al = get("porkchop"),
		field_151133_ar = get("bucket"),
		field_151129_at = get("lava_bucket"),
		field_151137_ax = get("redstone"),
		field_151126_ay = get("snowball"),
		field_151116_aA = get("leather"),
		field_151117_aB = get("milk_bucket"),
		field_151119_aD = get("clay_ball"),
		field_151123_aH = get("slime_ball"),
		field_151110_aK = get("egg"),
		field_151113_aN = get("clock"),
		field_151114_aO = get("glowstone_dust"),
		field_151100_aR = get("dye"),
		field_151103_aS = get("bone"),
		field_151102_aT = get("sugar"),
		field_151082_bd = get("beef"),
		field_151076_bf = get("chicken"),
		field_151078_bh = get("rotten_flesh"),
		field_151079_bi = get("ender_pearl"),
		field_151072_bj = get("blaze_rod"),
		field_151073_bk = get("ghast_tear"),
		field_151074_bl = get("gold_nugget"),
		field_151070_bp = get("spider_eye"),
		field_151065_br = get("blaze_powder"),
		field_151064_bs = get("magma_cream"),
		field_151063_bx = get("spawn_egg"),
		field_151059_bz = get("fire_charge"),
		field_151166_bC = get("emerald"),
		field_151144_bL = get("skull"),
		field_151156_bN = get("nether_star"),
		field_151057_cb = get("name_tag");
}
