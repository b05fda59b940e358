package Solvelix.CC2.Handler;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;

public class DimensionHelper {

	/**
	 * Scans every server world for a player with the client player's display name. It returns the
	 * last match, or null if there is none, or no integrated server or client player.
	 */
	public static WorldServer getCurrentWorldServer(){
		Minecraft mc = Minecraft.func_71410_x();
		MinecraftServer mcs = MinecraftServer.func_71276_C();

		EntityPlayer epc = mc.field_71439_g;
		WorldServer ws = null;
		if (mcs == null || epc == null) return ws;

		for (int R = 0; R < mcs.field_71305_c.length; R++){
			if(mcs.field_71305_c[R].func_72924_a(epc.getDisplayName())!=null){
				ws=mcs.field_71305_c[R];
			}
		}
		return ws;
	}
}
