package Solvelix.CC2;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.standin.Launcher;

import java.nio.file.Files;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import org.junit.BeforeClass;

/**
 * Base of the tests: the mod is loaded once per test class (each runs in its own JVM), on the
 * client side, as the launcher loads it.
 */
public abstract class LoadedMod {

	@BeforeClass
	public static void loadMod() throws Exception {
		if (CC2.instance == null) Launcher.load(Side.CLIENT, Files.createTempDirectory("cc2").toFile(), "Solvelix.CC2.CC2");
	}

	/** A server world with a fixed seed. */
	protected static WorldServer world() {
		WorldServer world = new WorldServer();
		world.field_73012_v.setSeed(42);
		return world;
	}

	/** A player spawned in the world at x, y, z. */
	protected static EntityPlayer player(World world, String name, double x, double y, double z) {
		EntityPlayer player = new EntityPlayerMP(world, name);
		player.func_70107_b(x, y, z);
		world.func_72838_d(player);
		return player;
	}

	protected static void tick(World world, int ticks) {
		for (int i = 0; i < ticks; i++) world.func_72939_s();
	}
}
