package Solvelix.CC2.Entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Arrow of the upgrade bow. Its life steal is a percentage of the damage it deals, healed to the
 * shooter by EventCC2.
 */
public class EntityArrowCC2 extends EntityArrow {
	private float lifesteal = 0;

	public EntityArrowCC2(World world) {
		super(world);
	}

	public EntityArrowCC2(World world, EntityLivingBase shooter, float velocity, int count) {
		super(world, shooter, velocity);
		// The arrow count is the inaccuracy, so a bigger volley spreads wider.
		func_70186_c(field_70159_w, field_70181_x, field_70179_y, velocity * 1.5F, count);
	}

	public void setIsCritical(boolean critical) {
		func_70243_d(critical);
	}

	public void setDamage(double damage) {
		func_70239_b(damage);
	}

	public void setLifesteal(float lifesteal) {
		this.lifesteal = lifesteal;
	}

	public float getLifesteal() {
		return lifesteal;
	}

	@Override
	public void func_70014_b(NBTTagCompound tag) {
		super.func_70014_b(tag);
		tag.func_74776_a("LifeSteal", lifesteal);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag) {
		super.func_70037_a(tag);
		lifesteal = tag.func_74760_g("LifeSteal");
	}
}
