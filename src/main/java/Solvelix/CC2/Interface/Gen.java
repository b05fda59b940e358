package Solvelix.CC2.Interface;

import Solvelix.CC2.Main.BlockMain;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.feature.WorldGenMinable;

public class Gen implements IWorldGenerator {
	/**
	 * Generation switches, set by OtherID.setGen. Index 1 is "Onyx Ore Gen".
	 */
	public static boolean[] GenBOL = new boolean[1000];
	
	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
		// Overworld only: 8 veins of up to 8 OnyxOre per chunk, replacing stone below y 48.
		if (GenBOL[1] && world.field_73011_w.field_76574_g == 0) {
			for (int i = 0; i < 8; i++) {
				int x = chunkX * 16 + random.nextInt(16);
				int y = random.nextInt(48);
				int z = chunkZ * 16 + random.nextInt(16);
				new WorldGenMinable(BlockMain.OnyxOre, 8).func_76484_a(world, random, x, y, z);
			}
		}
	}
}
