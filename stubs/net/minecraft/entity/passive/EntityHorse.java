// Stand-in for Minecraft 1.7.10: the horse (random max health 15..30 and jump strength, taming by a player).
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityHorse extends EntityAgeable {
	private boolean tame;
	private String owner = "";

	public EntityHorse(World world) {
		super(world);
		func_70105_a(1.4F, 1.6F);
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		// The health is uniform over 15..30 here, while the game sums two random ints (15 + 0..7 +
		// 0..8) and favors middle values; jump strength likewise sums three random parts there.
		attributes.put("generic.maxHealth", (double) (15 + field_70146_Z.nextInt(16)));
		attributes.put("horse.jumpStrength", 0.4D + field_70146_Z.nextDouble() * 0.6D);
	}

	public boolean func_110263_g(EntityPlayer player) {
		func_152120_b(player.func_110124_au().toString());
		func_110234_j(true);
		return true;
	}

	public boolean func_110248_bS() {
		return tame;
	}

	public void func_110234_j(boolean value) {
		tame = value;
	}

	/** The owner's UUID as text ("" when none). */
	public String func_152119_ch() {
		return owner;
	}

	public void func_152120_b(String uuid) {
		owner = uuid;
	}

	public double func_110215_cj() {
		return attributes.get("horse.jumpStrength");
	}

	public void func_70014_b(NBTTagCompound tag) {
		super.func_70014_b(tag);
		tag.func_74757_a("Tame", tame);
		tag.func_74778_a("OwnerUUID", owner);
	}

	public void func_70037_a(NBTTagCompound tag) {
		super.func_70037_a(tag);
		tame = tag.func_74767_n("Tame");
		owner = tag.func_74779_i("OwnerUUID");
	}
}
