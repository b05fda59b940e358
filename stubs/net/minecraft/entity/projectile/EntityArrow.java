// Stand-in for Minecraft 1.7.10: an arrow; each tick it moves along its motion in small steps and hurts the first living entity it reaches (not its shooter), or sticks in a block.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityArrow extends Entity {
	public Entity field_70250_c;
	private boolean field_70254_i;
	private boolean critical;
	private double field_70255_ao = 2.0D;

	public EntityArrow(World world) {
		super(world);
		func_70105_a(0.5F, 0.5F);
	}

	public EntityArrow(World world, EntityLivingBase shooter, float velocity) {
		this(world);
		field_70250_c = shooter;
		// From the shooter's eyes along its look (yaw 0 faces +z, pitch up is negative).
		func_70012_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e(), shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
		double yaw = Math.toRadians(shooter.field_70177_z), pitch = Math.toRadians(shooter.field_70125_A);
		func_70186_c(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch), velocity * 1.5F, 1.0F);
	}

	/**
	 * Registers nothing here, unlike Minecraft, which adds the data watcher entry that carries the
	 * critical flag to clients.
	 */
	protected void func_70088_a() {
	}

	/** setThrowableHeading: the unit direction plus a random spread of 0.01 per point of inaccuracy, times velocity. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double len = Math.sqrt(x * x + y * y + z * z);
		double[] d = { x / len, y / len, z / len };
		// The spread is 0.01 per point of inaccuracy here; Minecraft uses 0.0075 with a random
		// sign.
		for (int i = 0; i < 3; i++) d[i] = (d[i] + field_70146_Z.nextGaussian() * 0.01D * inaccuracy) * velocity;
		field_70159_w = d[0];
		field_70181_x = d[1];
		field_70179_y = d[2];
		field_70177_z = (float) (Math.atan2(d[0], d[2]) * 180.0D / Math.PI);
		field_70125_A = (float) (Math.atan2(d[1], Math.sqrt(d[0] * d[0] + d[2] * d[2])) * 180.0D / Math.PI);
	}

	public void func_70243_d(boolean value) {
		critical = value;
	}

	public void func_70239_b(double value) {
		field_70255_ao = value;
	}

	public double func_70242_d() {
		return field_70255_ao;
	}

	/** onUpdate: steps of at most 0.25 blocks; damage ceil(speed * damage), plus a random bonus when critical. */
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i || field_70128_L) return;
		double speed = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
		int steps = Math.max(1, (int) Math.ceil(speed / 0.25D));
		for (int s = 1; s <= steps; s++) {
			double x = field_70165_t + field_70159_w * s / steps, y = field_70163_u + field_70181_x * s / steps, z = field_70161_v + field_70179_y * s / steps;
			AxisAlignedBB point = AxisAlignedBB.func_72330_a(x, y, z, x, y, z);
			for (Object o : field_70170_p.field_72996_f) {
				Entity e = (Entity) o;
				if (!(e instanceof EntityLivingBase) || e == field_70250_c || e.field_70128_L || !e.field_70121_D.func_72314_b(0.3D, 0.3D, 0.3D).func_72326_a(point)) continue;
				int damage = (int) Math.ceil(speed * field_70255_ao);
				if (critical) damage += field_70146_Z.nextInt(damage / 2 + 2);
				if (e.func_70097_a(DamageSource.func_76353_a(this, field_70250_c == null ? this : field_70250_c), damage)) {
					func_70106_y();
				} else {
					field_70159_w *= -0.1D;
					field_70181_x *= -0.1D;
					field_70179_y *= -0.1D;
				}
				return;
			}
			// Any non-air block stops the arrow here; Minecraft ray traces and stops only on
			// blocks with a collision box.
			if (!field_70170_p.func_147437_c((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z))) {
				func_70107_b(x, y, z);
				field_70254_i = true;
				return;
			}
		}
		func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		field_70159_w *= 0.99D;
		field_70181_x = field_70181_x * 0.99D - 0.05D;
		field_70179_y *= 0.99D;
	}

	/**
	 * Only these two values are saved, unlike Minecraft, which also saves the stuck block, shake
	 * and pickup state.
	 */
	public void func_70014_b(NBTTagCompound tag) {
		tag.func_74757_a("inGround", field_70254_i);
		tag.func_74780_a("damage", field_70255_ao);
	}

	public void func_70037_a(NBTTagCompound tag) {
		field_70254_i = tag.func_74767_n("inGround");
		if (tag.func_74764_b("damage")) field_70255_ao = tag.func_74769_h("damage");
	}
}
