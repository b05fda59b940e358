// Stand-in for Minecraft 1.7.10: the pressure plate, powered (metadata 1) while an entity of its sensitivity is on it.
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Keeps only the plate's on/off metadata in step with the entities over it; unlike vanilla, a
 * change notifies no neighbours and plays no click, a pressed plate keeps its full height, no
 * strong power is given, and entities that vanilla exempts from pressing plates still count.
 */
public class BlockPressurePlate extends Block {
	private final String field_150067_a;
	private final BlockPressurePlate.Sensitivity field_150069_a;

	protected BlockPressurePlate(String texture, Material material, BlockPressurePlate.Sensitivity sensitivity) {
		super(material);
		field_150067_a = texture;
		field_150069_a = sensitivity;
		func_149647_a(CreativeTabs.field_78028_d);
		func_149676_a(0.0625F, 0.0F, 0.0625F, 0.9375F, 0.0625F, 0.9375F);
	}

	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) { return null; }
	public boolean func_149662_c() { return false; }
	public boolean func_149686_d() { return false; }
	public boolean func_149744_f() { return true; }
	public void func_149651_a(IIconRegister register) { field_149761_L = register.func_94245_a(field_150067_a); }

	public void func_149674_a(World world, int x, int y, int z, Random random) {
		if (!world.field_72995_K && func_150060_c(world.func_72805_g(x, y, z)) > 0) func_150062_a(world, x, y, z, 15);
	}

	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
		if (!world.field_72995_K && func_150060_c(world.func_72805_g(x, y, z)) == 0) func_150062_a(world, x, y, z, 0);
	}

	/** Sets the metadata from the entities on the plate now; while pressed, checks again in 20 ticks. */
	protected void func_150062_a(World world, int x, int y, int z, int oldPower) {
		int power = func_150065_e(world, x, y, z);
		if (power != oldPower) world.func_72921_c(x, y, z, power > 0 ? 1 : 0, 2);
		if (power > 0) world.func_147464_a(x, y, z, this, 20);
	}

	protected int func_150065_e(World world, int x, int y, int z) {
		Class type = field_150069_a == Sensitivity.players ? EntityPlayer.class : field_150069_a == Sensitivity.mobs ? EntityLivingBase.class : Entity.class;
		List list = world.func_72872_a(type, AxisAlignedBB.func_72330_a(x + 0.125D, y, z + 0.125D, x + 0.875D, y + 0.25D, z + 0.875D));
		return list.isEmpty() ? 0 : 15;
	}

	protected int func_150060_c(int meta) { return meta == 1 ? 15 : 0; }
	public int func_149709_b(IBlockAccess world, int x, int y, int z, int side) { return func_150060_c(world.func_72805_g(x, y, z)); }

	public static enum Sensitivity {
		everything,
		mobs,
		players;
	}
}
