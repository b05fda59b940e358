/*
 * Horse entity whose two public methods pass straight through to inherited horse methods under
 * readable names; it adds no state of its own.
 */
package Solvelix.CC2.Entity.mob;

import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * The horse summoned from the mount slot's coin.
 */
public class EntityMount extends EntityHorse {

	public EntityMount(World world) {
		super(world);
	}

	public boolean setTamedBy(EntityPlayer player) {
		return func_110263_g(player);
	}

	public double getHorseJumpStrength() {
		return func_110215_cj();
	}
}
