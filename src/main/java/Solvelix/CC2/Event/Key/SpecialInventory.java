package Solvelix.CC2.Event.Key;

import Solvelix.CC2.CC2;
import Solvelix.CC2.Lib.Reference;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class SpecialInventory {

	/**
	 * Opens the extra inventory's GUI on the server-side player. The block position is passed as zero.
	 */
	public static void init(Minecraft c, World wc, EntityPlayer pc, MinecraftServer s, World ws, EntityPlayer ps) {
		ps.openGui(CC2.instance, Reference.InventoryID, ws, 0, 0, 0);
	}
}
