// Stand-in for Minecraft 1.7.10: the vanilla blocks, looked up by name once Bootstrap has registered them.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
	static {
		Bootstrap.func_151354_b();
	}

	private static Block get(String name) { return (Block)Block.field_149771_c.func_82594_a(name); }

	/**
	 * Fields exist only for these blocks; Minecraft's Blocks has one for every vanilla block.
	 */
	public static final Block
		field_150350_a = get("air"),
		field_150348_b = get("stone"),
		field_150349_c = get("grass"),
		field_150346_d = get("dirt"),
		field_150347_e = get("cobblestone"),
		field_150344_f = get("planks"),
		field_150345_g = get("sapling"),
		field_150354_m = get("sand"),
		field_150352_o = get("gold_ore"),
		field_150366_p = get("iron_ore"),
		field_150364_r = get("log"),
		field_150369_x = get("lapis_ore"),
		field_150368_y = get("lapis_block"),
		field_150321_G = get("web"),
		field_150325_L = get("wool"),
		field_150338_P = get("brown_mushroom"),
		field_150337_Q = get("red_mushroom"),
		field_150340_R = get("gold_block"),
		field_150339_S = get("iron_block"),
		field_150343_Z = get("obsidian"),
		field_150478_aa = get("torch"),
		field_150474_ac = get("mob_spawner"),
		field_150482_ag = get("diamond_ore"),
		field_150484_ah = get("diamond_block"),
		field_150462_ai = get("crafting_table"),
		field_150458_ak = get("farmland"),
		field_150450_ax = get("redstone_ore"),
		field_150439_ay = get("lit_redstone_ore"),
		field_150431_aC = get("snow_layer"),
		field_150433_aE = get("snow"),
		field_150424_aL = get("netherrack"),
		field_150425_aM = get("soul_sand"),
		field_150426_aN = get("glowstone"),
		field_150385_bj = get("nether_brick"),
		field_150379_bu = get("redstone_lamp"),
		field_150376_bx = get("wooden_slab"),
		field_150412_bA = get("emerald_ore"),
		field_150475_bE = get("emerald_block"),
		field_150451_bX = get("redstone_block"),
		field_150402_ci = get("coal_block");
}
