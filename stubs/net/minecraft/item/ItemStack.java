// Stand-in for Minecraft 1.7.10 + Forge: the item stack (item, size, damage, tag), saved as "id", "Count", "Damage", "tag".
package net.minecraft.item;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public final class ItemStack {
	public int field_77994_a;
	private Item field_151002_e;
	public NBTTagCompound field_77990_d;
	public int field_77991_e;

	public ItemStack(Block block) { this(block, 1); }
	public ItemStack(Block block, int size) { this(block, size, 0); }
	public ItemStack(Block block, int size, int damage) { this(Item.func_150898_a(block), size, damage); }
	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int size) { this(item, size, 0); }

	public ItemStack(Item item, int size, int damage) {
		field_151002_e = item;
		field_77994_a = size;
		field_77991_e = damage < 0 ? 0 : damage;
	}

	private ItemStack() {}

	public static ItemStack func_77949_a(NBTTagCompound nbt) {
		ItemStack stack = new ItemStack();
		stack.func_77963_c(nbt);
		return stack.field_151002_e != null ? stack : null;
	}

	public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
		nbt.func_74777_a("id", (short)Item.func_150891_b(field_151002_e));
		nbt.func_74774_a("Count", (byte)field_77994_a);
		nbt.func_74777_a("Damage", (short)field_77991_e);
		if (field_77990_d != null) nbt.func_74782_a("tag", field_77990_d);
		return nbt;
	}

	public void func_77963_c(NBTTagCompound nbt) {
		field_151002_e = Item.func_150899_d(nbt.func_74765_d("id"));
		field_77994_a = nbt.func_74771_c("Count");
		field_77991_e = Math.max(0, nbt.func_74765_d("Damage"));
		if (nbt.func_150297_b("tag", 10)) field_77990_d = nbt.func_74775_l("tag");
	}

	public Item func_77973_b() { return field_151002_e; }

	public ItemStack func_77979_a(int size) {
		ItemStack split = new ItemStack(field_151002_e, size, field_77991_e);
		if (field_77990_d != null) split.field_77990_d = (NBTTagCompound)field_77990_d.func_74737_b();
		field_77994_a -= size;
		return split;
	}

	public int func_77976_d() { return field_151002_e.func_77639_j(); }
	public boolean func_77985_e() { return func_77976_d() > 1 && (!func_77984_f() || !func_77951_h()); }
	/**
	 * Minecraft also treats a stack whose tag sets Unbreakable to true as not damageable; this
	 * stub ignores that tag.
	 */
	public boolean func_77984_f() { return field_151002_e.func_77612_l() > 0; }
	public boolean func_77981_g() { return field_151002_e.func_77614_k(); }
	public boolean func_77951_h() { return func_77984_f() && field_77991_e > 0; }
	public int func_77960_j() { return field_77991_e; }

	/**
	 * The Random argument is ignored: unlike Minecraft, Unbreaking enchantments never cancel any
	 * of the damage, so the full amount is added.
	 */
	public boolean func_96631_a(int amount, Random random) {
		if (!func_77984_f()) return false;
		field_77991_e += amount;
		return field_77991_e > field_151002_e.func_77612_l();
	}

	/** Creative players' stacks take no damage; a stack worn past its durability breaks. */
	public void func_77972_a(int amount, EntityLivingBase entity) {
		if (entity instanceof EntityPlayer && ((EntityPlayer)entity).field_71075_bZ.field_75098_d) return;
		// Minecraft passes the entity's random source and, on breaking, also shows the break
		// effect and records a player statistic; this stub does neither.
		if (func_96631_a(amount, null)) {
			field_77994_a = Math.max(0, field_77994_a - 1);
			field_77991_e = 0;
		}
	}

	/**
	 * Minecraft records a player statistic when the item reports a hit; that result is dropped
	 * here.
	 */
	public void func_77961_a(EntityLivingBase target, EntityPlayer player) { field_151002_e.func_77644_a(this, target, player); }
	public boolean func_150998_b(Block block) { return field_151002_e.canHarvestBlock(block, this); }
	public ItemStack func_77950_b(World world, EntityPlayer player) { return field_151002_e.func_77654_b(this, world, player); }
	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(field_151002_e, field_77994_a, field_77991_e);
		if (field_77990_d != null) copy.field_77990_d = (NBTTagCompound)field_77990_d.func_74737_b();
		return copy;
	}

	public static ItemStack func_77944_b(ItemStack stack) { return stack == null ? null : stack.func_77946_l(); }

	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		if (a == null || b == null) return a == b;
		return a.field_77990_d == null ? b.field_77990_d == null : a.field_77990_d.equals(b.field_77990_d);
	}

	public static boolean func_77989_b(ItemStack a, ItemStack b) {
		if (a == null || b == null) return a == b;
		return a.field_77994_a == b.field_77994_a && a.func_77969_a(b) && func_77970_a(a, b);
	}

	public boolean func_77969_a(ItemStack other) {
		return other != null && field_151002_e == other.field_151002_e && field_77991_e == other.field_77991_e;
	}

	/** The custom name in the tag's "display" compound, else the item's name. */
	public String func_82833_r() {
		String name = field_151002_e.func_77653_i(this);
		if (func_82837_s()) name = field_77990_d.func_74775_l("display").func_74779_i("Name");
		return name;
	}

	public ItemStack func_151001_c(String name) {
		if (field_77990_d == null) field_77990_d = new NBTTagCompound();
		if (!field_77990_d.func_150297_b("display", 10)) field_77990_d.func_74782_a("display", new NBTTagCompound());
		field_77990_d.func_74775_l("display").func_74778_a("Name", name);
		return this;
	}

	public boolean func_82837_s() {
		return field_77990_d != null && field_77990_d.func_150297_b("display", 10) && field_77990_d.func_74775_l("display").func_150297_b("Name", 8);
	}

	public boolean func_77948_v() { return field_77990_d != null && field_77990_d.func_150297_b("ench", 9); }
}
