// Stand-in for Minecraft 1.7.10: the base entity (position, motion, box, riding, NBT with Forge data; no physics).
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class Entity {
	private static int field_70152_a;
	private int field_145783_c = field_70152_a++;
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A;
	public boolean field_70122_E;
	public boolean field_70128_L;
	public Entity field_70154_o;
	public Entity field_70153_n;
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	public final AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
	protected Random field_70146_Z = new Random();
	protected UUID field_96093_i = UUID.randomUUID();
	private boolean sneaking;
	private NBTTagCompound customEntityData;

	/**
	 * No EntityEvent.EntityConstructing is posted and no data watcher is set up, unlike Forge's
	 * Entity constructor, which does both.
	 */
	public Entity(World world) {
		field_70170_p = world;
		func_70107_b(0, 0, 0);
		func_70088_a();
	}

	protected abstract void func_70088_a();

	protected abstract void func_70037_a(NBTTagCompound tag);

	protected abstract void func_70014_b(NBTTagCompound tag);

	protected void func_70105_a(float width, float height) {
		field_70130_N = width;
		field_70131_O = height;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		double w = field_70130_N / 2.0F;
		field_70121_D.func_72324_b(x - w, y, z - w, x + w, y + field_70131_O, z + w);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		field_70177_z = yaw;
		field_70125_A = pitch;
		func_70107_b(x, y, z);
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	/** onUpdate: the stand-in only kills entities fallen out of the world. */
	public void func_70071_h_() {
		if (field_70163_u < -64.0D) func_70106_y();
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/** mountEntity: rides the entity, or dismounts with null. */
	public void func_70078_a(Entity entity) {
		if (field_70154_o != null) field_70154_o.field_70153_n = null;
		field_70154_o = entity;
		if (entity != null) entity.field_70153_n = this;
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	public void func_70095_a(boolean sneak) {
		sneaking = sneak;
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public int func_145782_y() {
		return field_145783_c;
	}

	public UUID func_110124_au() {
		return field_96093_i;
	}

	public World func_130014_f_() {
		return field_70170_p;
	}

	public NBTTagCompound getEntityData() {
		if (customEntityData == null) customEntityData = new NBTTagCompound();
		return customEntityData;
	}

	/**
	 * Only Pos and ForgeData are read before readEntityFromNBT; the game also restores motion,
	 * rotation, fall distance, fire, air, UUID and more.
	 */
	public void func_70020_e(NBTTagCompound tag) {
		if (tag.func_74764_b("Pos")) {
			NBTTagList pos = tag.func_150295_c("Pos", 6);
			func_70107_b(pos.func_150309_d(0), pos.func_150309_d(1), pos.func_150309_d(2));
		}
		if (tag.func_74764_b("ForgeData")) customEntityData = tag.func_74775_l("ForgeData");
		func_70037_a(tag);
	}
}
