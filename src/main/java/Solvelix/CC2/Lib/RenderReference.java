package Solvelix.CC2.Lib;

/**
 * Render type ids, filled in by ClientProxy. They stay 0 on a server, which never draws.
 */
public class RenderReference {
	public static int WrenchDrop;
	public static int ChaosSpawner;
}
