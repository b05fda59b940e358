/*
 * Runs the registered world generators over a prepared area and counts OnyxOre. It checks that ore
 * lies only below y 48, that the dirt pattern is never replaced, and that there is no ore when the
 * provider's field_76574_g is -1 or when Gen.GenBOL[1] is false.
 */
package Solvelix.CC2.Interface;

import static org.junit.Assert.*;

import Solvelix.CC2.LoadedMod;
import Solvelix.CC2.Main.BlockMain;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

import org.junit.Test;

public class GenTest extends LoadedMod {

	/** Stone up to y 63 with dirt in every fifth block; returns the ore count after generating chunks 0,0 to 1,1. */
	private static int generate(World world) {
		// Dirt goes where (x + y + z) % 5 == 0 and stone elsewhere; for example (0, 0, 0) and (2,
		// 3, 0) are dirt while (1, 0, 0) is stone.
		for (int x = 0; x < 48; x++) for (int y = 0; y < 64; y++) for (int z = 0; z < 48; z++)
			world.func_147449_b(x, y, z, (x + y + z) % 5 == 0 ? Blocks.field_150346_d : Blocks.field_150348_b);
		// c from 0 to 3 gives chunks (0, 0), (0, 1), (1, 0) and (1, 1); no world provider or chunk
		// sources are passed.
		for (int c = 0; c < 4; c++) GameRegistry.generateWorld(c / 2, c % 2, world, null, null);
		int ores = 0;
		// The scan covers 48 blocks on each side, one chunk past the two generated, so ore set
		// beyond chunk 1 is still counted and checked.
		for (int x = 0; x < 48; x++) for (int y = 0; y < 64; y++) for (int z = 0; z < 48; z++) {
			Block b = world.func_147439_a(x, y, z);
			if (b == BlockMain.OnyxOre) {
				ores++;
				assertTrue("ore at y " + y, y < 48);
			}
			// Every dirt position must still hold dirt, so ore only takes the place of stone.
			if ((x + y + z) % 5 == 0) assertSame(Blocks.field_150346_d, b);
		}
		return ores;
	}

	@Test
	public void onyxOreReplacesStoneBelow48InTheOverworldOnlyWhileSwitchedOn() {
		assertTrue(generate(world()) > 0);
		World nether = world();
		// With field_76574_g set to -1, the generator must place no ore at all.
		nether.field_73011_w.field_76574_g = -1;
		assertEquals(0, generate(nether));
		// The flag is static and shared, so finally restores it even when the assertion fails.
		Gen.GenBOL[1] = false;
		try {
			assertEquals(0, generate(world()));
		} finally {
			Gen.GenBOL[1] = true;
		}
	}
}
