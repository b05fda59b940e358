// Stand-in for Minecraft 1.7.10: a living entity (health, max health, damage via LivingHurtEvent, healing, death via LivingDeathEvent, potion effects).
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class EntityLivingBase extends Entity {
	/** Stand-in for the attribute map: base values by attribute name, saved as the game's "Attributes" list. */
	protected final Map<String, Double> attributes = new HashMap<String, Double>();
	private final Map<Integer, PotionEffect> field_70713_bf = new HashMap<Integer, PotionEffect>();
	private float health;

	public EntityLivingBase(World world) {
		super(world);
		func_110147_ax();
		func_70606_j(func_110138_aP());
	}

	protected void func_70088_a() {
	}

	/** applyEntityAttributes: called from the constructor, before the entity's own fields are set. */
	protected void func_110147_ax() {
		attributes.put("generic.maxHealth", 20.0D);
	}

	public float func_110143_aJ() {
		return health;
	}

	public float func_110138_aP() {
		return attributes.get("generic.maxHealth").floatValue();
	}

	public void func_70606_j(float value) {
		health = Math.max(0.0F, Math.min(value, func_110138_aP()));
	}

	public void func_70691_i(float amount) {
		if (health > 0.0F) func_70606_j(health + amount);
	}

	public float func_70047_e() {
		return field_70131_O * 0.85F;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		// No hurt-resistance time is kept, so every hit deals damage, unlike the game, where hits
		// during hurt resistance only count beyond the last damage.
		if (field_70170_p.field_72995_K || health <= 0.0F) return false;
		func_70665_d(source, amount);
		if (health <= 0.0F) func_70645_a(source);
		return true;
	}

	/** damageEntity: LivingHurtEvent may change the amount or cancel the damage (no armor or potions). */
	protected void func_70665_d(DamageSource source, float amount) {
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event) || event.ammount <= 0.0F) return;
		func_70606_j(health - event.ammount);
	}

	/**
	 * The entity is marked dead at once and drops nothing, unlike the game, which runs a 20-tick
	 * death time before setDead and drops loot.
	 */
	public void func_70645_a(DamageSource source) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
		func_70106_y();
	}

	public void func_70690_d(PotionEffect effect) {
		PotionEffect old = field_70713_bf.get(effect.func_76456_a());
		if (old != null) old.func_76452_a(effect);
		else field_70713_bf.put(effect.func_76456_a(), effect);
	}

	public boolean func_82165_m(int id) {
		return field_70713_bf.containsKey(id);
	}

	public PotionEffect func_70660_b(Potion potion) {
		return field_70713_bf.get(potion.field_76415_H);
	}

	public void curePotionEffects(ItemStack curativeItem) {
		if (!field_70170_p.field_72995_K) field_70713_bf.values().removeIf(e -> e.isCurativeItem(curativeItem));
	}

	/** onUpdate: the blocks inside the box are touched (func_149670_a); potion effects count down and run out (server). */
	public void func_70071_h_() {
		super.func_70071_h_();
		AxisAlignedBB b = field_70121_D;
		for (int x = MathHelper.func_76128_c(b.field_72340_a + 0.001D); x <= MathHelper.func_76128_c(b.field_72336_d - 0.001D); x++)
			for (int y = MathHelper.func_76128_c(b.field_72338_b + 0.001D); y <= MathHelper.func_76128_c(b.field_72337_e - 0.001D); y++)
				for (int z = MathHelper.func_76128_c(b.field_72339_c + 0.001D); z <= MathHelper.func_76128_c(b.field_72334_f - 0.001D); z++)
					field_70170_p.func_147439_a(x, y, z).func_149670_a(field_70170_p, x, y, z, this);
		if (!field_70170_p.field_72995_K) field_70713_bf.values().removeIf(e -> !e.func_76455_a(this));
	}

	/**
	 * Only HealF and attribute base values are kept; the game also saves Health, HurtTime,
	 * DeathTime, AbsorptionAmount, active effects and attribute modifiers.
	 */
	public void func_70014_b(NBTTagCompound tag) {
		tag.func_74776_a("HealF", health);
		NBTTagList list = new NBTTagList();
		for (Map.Entry<String, Double> e : attributes.entrySet()) {
			NBTTagCompound a = new NBTTagCompound();
			a.func_74778_a("Name", e.getKey());
			a.func_74780_a("Base", e.getValue());
			list.func_74742_a(a);
		}
		tag.func_74782_a("Attributes", list);
	}

	public void func_70037_a(NBTTagCompound tag) {
		NBTTagList list = tag.func_150295_c("Attributes", 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound a = list.func_150305_b(i);
			if (attributes.containsKey(a.func_74779_i("Name"))) attributes.put(a.func_74779_i("Name"), a.func_74769_h("Base"));
		}
		if (tag.func_74764_b("HealF")) func_70606_j(tag.func_74760_g("HealF"));
	}
}
