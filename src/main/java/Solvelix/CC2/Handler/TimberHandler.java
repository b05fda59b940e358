package Solvelix.CC2.Handler;

import Solvelix.CC2.Data.Module.Effect;

import java.util.ArrayDeque;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Fells a whole tree for an axe with TimberChop.
 */
public class TimberHandler {

	/**
	 * Breaks the block and every block of the same Block connected to it through any of its 26
	 * neighbours, at most 256, dropping each with the Effect's fortune. Only the server breaks.
	 */
	public static void onBlockStartBreak(ItemStack is, int x, int y, int z, EntityPlayer p) {
		World w = p.field_70170_p;
		if (w.field_72995_K)
			return;
		// The axe calls this only for a stack that carries an "Effect" compound.
		int fortune = Effect.loadEffectFromNBT(is.field_77990_d.func_74775_l("Effect")).getFortune();
		Block b = w.func_147439_a(x, y, z);
		ArrayDeque<int[]> queue = new ArrayDeque<int[]>();
		queue.add(new int[] {x, y, z});
		int count = 0;
		while (!queue.isEmpty() && count < 256) {
			int[] c = queue.poll();
			// A broken block is air, so positions queued twice are skipped here.
			if (w.func_147439_a(c[0], c[1], c[2]) != b)
				continue;
			b.func_149697_b(w, c[0], c[1], c[2], w.func_72805_g(c[0], c[1], c[2]), fortune);
			w.func_147465_d(c[0], c[1], c[2], Blocks.field_150350_a, 0, 3);
			count++;
			for (int dx = -1; dx <= 1; dx++)
				for (int dy = -1; dy <= 1; dy++)
					for (int dz = -1; dz <= 1; dz++)
						if (dx != 0 || dy != 0 || dz != 0)
							queue.add(new int[] {c[0] + dx, c[1] + dy, c[2] + dz});
		}
	}
}
