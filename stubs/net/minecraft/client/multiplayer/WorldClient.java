// Stand-in for Minecraft 1.7.10: the client's world (isRemote true).
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

public class WorldClient extends World {
	public WorldClient() {
		field_72995_K = true;
	}
}
