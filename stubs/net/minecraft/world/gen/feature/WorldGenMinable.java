// Stand-in for Minecraft 1.7.10: the ore vein generator (the game's algorithm; replaces the target, stone by default).
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class WorldGenMinable extends WorldGenerator {
	private Block field_150519_a;
	private int field_76541_b;
	private Block field_150518_c;
	private int mineableBlockMeta;

	public WorldGenMinable(Block block, int number) {
		this(block, number, Blocks.field_150348_b);
	}

	public WorldGenMinable(Block block, int number, Block target) {
		this(block, 0, number, target);
	}

	public WorldGenMinable(Block block, int meta, int number, Block target) {
		field_150519_a = block;
		mineableBlockMeta = meta;
		field_76541_b = number;
		field_150518_c = target;
	}

	public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
		int n = field_76541_b;
		float f = rand.nextFloat() * (float) Math.PI;
		double x0 = x + 8 + (float) Math.sin(f) * n / 8.0F;
		double x1 = x + 8 - (float) Math.sin(f) * n / 8.0F;
		double z0 = z + 8 + (float) Math.cos(f) * n / 8.0F;
		double z1 = z + 8 - (float) Math.cos(f) * n / 8.0F;
		double y0 = y + rand.nextInt(3) - 2;
		double y1 = y + rand.nextInt(3) - 2;

		for (int l = 0; l <= n; ++l) {
			double cx = x0 + (x1 - x0) * l / n;
			double cy = y0 + (y1 - y0) * l / n;
			double cz = z0 + (z1 - z0) * l / n;
			double r = rand.nextDouble() * n / 16.0D;
			double h = ((float) Math.sin(l * (float) Math.PI / n) + 1.0F) * r + 1.0D;
			for (int i = floor(cx - h / 2); i <= floor(cx + h / 2); ++i) {
				double dx = (i + 0.5D - cx) / (h / 2);
				if (dx * dx >= 1.0D) continue;
				for (int j = floor(cy - h / 2); j <= floor(cy + h / 2); ++j) {
					double dy = (j + 0.5D - cy) / (h / 2);
					if (dx * dx + dy * dy >= 1.0D) continue;
					for (int k = floor(cz - h / 2); k <= floor(cz + h / 2); ++k) {
						double dz = (k + 0.5D - cz) / (h / 2);
						if (dx * dx + dy * dy + dz * dz < 1.0D && world.func_147439_a(i, j, k).isReplaceableOreGen(world, i, j, k, field_150518_c))
							world.func_147465_d(i, j, k, field_150519_a, mineableBlockMeta, 2);
					}
				}
			}
		}
		return true;
	}

	private static int floor(double d) {
		return (int) Math.floor(d);
	}
}
