// Stand-in for Minecraft 1.7.10: the server (its worlds; the last one made is the running instance).
package net.minecraft.server;

import net.minecraft.world.WorldServer;

public class MinecraftServer {
	private static MinecraftServer field_71309_l;
	public WorldServer[] field_71305_c;

	/** Stand-in: a server over the given worlds; it becomes the running instance. */
	public MinecraftServer(WorldServer... worlds) {
		field_71305_c = worlds;
		field_71309_l = this;
	}

	public static MinecraftServer func_71276_C() {
		return field_71309_l;
	}
}
