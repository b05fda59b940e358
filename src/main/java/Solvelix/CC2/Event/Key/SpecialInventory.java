package Solvelix.CC2.Event.Key;

import Solvelix.CC2.CC2;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class SpecialInventory {

	/**
	 * Opens GUI number 2 on the server-side player. The block position is passed as zero.
	 */
	public static void init(Minecraft c, World wc, EntityPlayer pc, MinecraftServer s, World ws, EntityPlayer ps) {
		ps.openGui(CC2.instance, 2, ws, 0, 0, 0);
	}
}
