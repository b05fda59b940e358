// Stand-in for Minecraft 1.7.10: the ores (here also the redstone ores); more drops with fortune.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

public class BlockOre extends Block {
	public BlockOre() { super(Material.field_151576_e); }
	private boolean redstone() { return this == Blocks.field_150450_ax || this == Blocks.field_150439_ay; }

	public Item func_149650_a(int meta, Random random, int fortune) {
		return this == Blocks.field_150482_ag ? Items.field_151045_i : this == Blocks.field_150369_x ? Items.field_151100_aR
			: this == Blocks.field_150412_bA ? Items.field_151166_bC : redstone() ? Items.field_151137_ax : Item.func_150898_a(this);
	}

	public int func_149745_a(Random random) {
		return this == Blocks.field_150369_x ? 4 + random.nextInt(5) : redstone() ? 4 + random.nextInt(2) : 1;
	}

	public int func_149679_a(int fortune, Random random) {
		if (redstone()) return func_149745_a(random) + random.nextInt(fortune + 1);
		// An ore that drops an item (not itself) drops up to fortune + 1 times as many.
		int times = Item.func_150898_a(this) != func_149650_a(0, random, fortune) ? 1 + random.nextInt(fortune + 1) : 1;
		return func_149745_a(random) * times;
	}

	public int func_149692_a(int meta) { return this == Blocks.field_150369_x ? 4 : 0; }
}
