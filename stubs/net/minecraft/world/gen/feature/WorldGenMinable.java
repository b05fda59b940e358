// Stand-in for Minecraft 1.7.10: the ore vein generator (a walk of up to N blocks from the start, never above it, replacing stone).
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class WorldGenMinable extends WorldGenerator {
	private final Block field_150519_a;
	private final int field_76541_b;

	public WorldGenMinable(Block block, int number) {
		field_150519_a = block;
		field_76541_b = number;
	}

	/** Each step sets the ore where stone is, then moves one block sideways or down. */
	public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
		for (int i = 0; i < field_76541_b; i++) {
			if (world.func_147439_a(x, y, z).isReplaceableOreGen(world, x, y, z, Blocks.field_150348_b)) world.func_147465_d(x, y, z, field_150519_a, 0, 2);
			int step = rand.nextInt(5);
			if (step == 4) y--;
			else if (step < 2) x += step * 2 - 1;
			else z += step * 2 - 5;
		}
		return true;
	}
}
