/*
 * Jump-key action: when the server-side player rides an EntityMount whose field_70122_E flag is
 * set, the mount's field_70181_x is set to its horse jump strength; otherwise nothing happens.
 */
package Solvelix.CC2.Event.Key;

import Solvelix.CC2.Entity.mob.EntityMount;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class Sprinting {

	public static void init(Minecraft c, World wc, EntityPlayer pc, MinecraftServer s, World ws, EntityPlayer ps) {
		if(ps.field_70154_o != null && ps.field_70154_o instanceof EntityMount){
			if(ps.field_70154_o.field_70122_E){
				EntityMount en = (EntityMount)ps.field_70154_o;
				en.field_70181_x = en.getHorseJumpStrength();
			}
		}
	}
}
