// Stand-in for Minecraft 1.7.10: a kind of damage and who dealt it.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;

public class DamageSource {
	public static DamageSource field_76376_m = new DamageSource("magic");

	public String field_76373_n;

	protected DamageSource(String type) {
		field_76373_n = type;
	}

	public static DamageSource func_76365_a(EntityPlayer player) {
		return new EntityDamageSource("player", player);
	}

	public static DamageSource func_76353_a(EntityArrow arrow, Entity shooter) {
		return new EntityDamageSourceIndirect("arrow", arrow, shooter);
	}

	/** getSourceOfDamage: the entity that hit directly (the arrow for an arrow). */
	public Entity func_76364_f() {
		return func_76346_g();
	}

	/** getEntity: the entity responsible (the shooter for an arrow). */
	public Entity func_76346_g() {
		return null;
	}
}
