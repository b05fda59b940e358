// Stand-in for Minecraft 1.7.10: the pig (max health 10).
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityPig extends EntityAgeable {
	public EntityPig(World world) {
		super(world);
		func_70105_a(0.9F, 0.9F);
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		// The game also sets movement speed 0.25.
		attributes.put("generic.maxHealth", 10.0D);
	}
}
