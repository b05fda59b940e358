// Stand-in for Minecraft 1.7.10 + Forge: the item, its registry and the hooks the game calls on it.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.IIcon;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class Item {
	public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();
	protected int field_77777_bU = 64;
	private int field_77699_b;
	protected boolean field_77787_bX;
	private Item field_77700_c;
	private CreativeTabs field_77701_a;
	private String field_77774_bZ;
	protected IIcon field_77791_bV;
	protected String field_111218_cA;
	private final Map<String, Integer> toolClasses = new HashMap<String, Integer>();

	public static int func_150891_b(Item item) { return item == null ? 0 : field_150901_e.func_148757_b(item); }
	public static Item func_150899_d(int id) { return (Item)field_150901_e.func_148754_a(id); }
	public static Item func_150898_a(Block block) { return func_150899_d(Block.func_149682_b(block)); }

	public Item func_77625_d(int size) {
		field_77777_bU = size;
		return this;
	}

	public int func_77639_j() { return field_77777_bU; }
	public int func_77647_b(int damage) { return 0; }
	public boolean func_77614_k() { return field_77787_bX; }

	public Item func_77627_a(boolean subtypes) {
		field_77787_bX = subtypes;
		return this;
	}

	public int func_77612_l() { return field_77699_b; }

	public Item func_77656_e(int damage) {
		field_77699_b = damage;
		return this;
	}

	public Item func_77642_a(Item container) {
		field_77700_c = container;
		return this;
	}

	public ItemStack getContainerItem(ItemStack stack) { return field_77700_c != null ? new ItemStack(field_77700_c) : null; }

	public Item func_77655_b(String name) {
		field_77774_bZ = name;
		return this;
	}

	public String func_77658_a() { return "item." + field_77774_bZ; }
	public String func_77667_c(ItemStack stack) { return "item." + field_77774_bZ; }

	public String func_77657_g(ItemStack stack) {
		String s = func_77667_c(stack);
		return s == null ? "" : s;
	}

	public String func_77653_i(ItemStack stack) { return ("" + StatCollector.func_74838_a(func_77657_g(stack) + ".name")).trim(); }

	public Item func_77637_a(CreativeTabs tab) {
		field_77701_a = tab;
		return this;
	}

	public Item func_111206_d(String texture) {
		field_111218_cA = texture;
		return this;
	}

	/** Registers the texture name set with func_111206_d, if any. */
	public void func_94581_a(IIconRegister register) {
		// Without a texture name nothing is registered and the icon stays null, whereas Minecraft
		// then registers a placeholder name built from the item's id and unlocalized name.
		if (field_111218_cA != null) field_77791_bV = register.func_94245_a(field_111218_cA);
	}

	public IIcon func_77617_a(int damage) { return field_77791_bV; }

	/** 1: items texture map; ItemBlock answers 0, the blocks map. */
	public int func_94901_k() { return 1; }
	public void func_150895_a(Item item, CreativeTabs tab, List list) { list.add(new ItemStack(item, 1, 0)); }
	public void func_77624_a(ItemStack stack, EntityPlayer player, List lines, boolean advanced) {}
	public boolean func_77636_d(ItemStack stack) { return stack.func_77948_v(); }
	public EnumRarity func_77613_e(ItemStack stack) { return stack.func_77948_v() ? EnumRarity.rare : EnumRarity.common; }
	public boolean func_77662_d() { return false; }
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) { return stack; }

	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) { return stack; }
	public int func_77626_a(ItemStack stack) { return 0; }
	public EnumAction func_77661_b(ItemStack stack) { return EnumAction.none; }
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { return false; }
	public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target) { return false; }
	public boolean func_150897_b(Block block) { return false; }
	public float func_150893_a(ItemStack stack, Block block) { return 1.0F; }
	public boolean canHarvestBlock(Block block, ItemStack stack) { return func_150897_b(block); }
	public float getDigSpeed(ItemStack stack, Block block, int meta) { return func_150893_a(stack, block); }

	public void setHarvestLevel(String toolClass, int level) {
		if (level < 0) this.toolClasses.remove(toolClass);
		else this.toolClasses.put(toolClass, level);
	}

	public int getHarvestLevel(ItemStack stack, String toolClass) {
		Integer level = this.toolClasses.get(toolClass);
		return level == null ? -1 : level;
	}

	public boolean onBlockStartBreak(ItemStack stack, int x, int y, int z, EntityPlayer player) { return false; }

	/** Armor goes in its own slot; a skull may be worn as a helmet. */
	public boolean isValidArmor(ItemStack stack, int armorType, Entity entity) {
		if (this instanceof ItemArmor) return ((ItemArmor)this).field_77881_a == armorType;
		// Only the skull counts as a helmet here; Forge also lets the pumpkin be worn.
		return armorType == 0 && this == Items.field_151144_bL;
	}

	private static Item reg(int id, String name, Item item) {
		field_150901_e.func_148756_a(id, name, item.func_77655_b(name));
		return item;
	}

	/** The item forms of the vanilla blocks, and the vanilla items the mod names, under their real ids. */
	public static void func_150900_l() {
		// Every block except these two gets a plain ItemBlock here, whereas Minecraft uses special
		// item classes for blocks such as slabs, wool and leaves.
		for (Object o : Block.field_149771_c) {
			Block block = (Block)o;
			String name = Block.field_149771_c.func_148750_c(block);
			if (name.equals("minecraft:air") || name.equals("minecraft:lit_redstone_ore")) continue;
			// Blocks whose drop keeps the metadata (planks, wool, logs, ...) have item subtypes.
			field_150901_e.func_148756_a(Block.func_149682_b(block), name, new ItemBlock(block).func_77627_a(block.func_149692_a(1) == 1));
		}
		String[] plain = ("260 apple 264 diamond 265 iron_ingot 266 gold_ingot 280 stick 287 string 289 gunpowder 318 flint 319 porkchop"
			+ " 331 redstone 334 leather 337 clay_ball 341 slime_ball 345 compass 347 clock 348 glowstone_dust 352 bone 353 sugar 363 beef"
			+ " 365 chicken 367 rotten_flesh 369 blaze_rod 370 ghast_tear 371 gold_nugget 375 spider_eye 377 blaze_powder 378 magma_cream"
			+ " 385 fire_charge 388 emerald 399 nether_star 421 name_tag").split(" ");
		for (int i = 0; i < plain.length; i += 2) reg(Integer.parseInt(plain[i]), plain[i + 1], new Item());
		reg(258, "iron_axe", new ItemAxe(Item.ToolMaterial.IRON));
		reg(276, "diamond_sword", new ItemSword(Item.ToolMaterial.EMERALD));
		Item bucket = reg(325, "bucket", new Item().func_77625_d(16));
		reg(327, "lava_bucket", new Item().func_77625_d(1).func_77642_a(bucket));
		reg(335, "milk_bucket", new Item().func_77625_d(1).func_77642_a(bucket));
		reg(332, "snowball", new Item().func_77625_d(16));
		reg(344, "egg", new Item().func_77625_d(16));
		reg(368, "ender_pearl", new Item().func_77625_d(16));
		// Coal, dye, spawn egg and skull are plain items here, so every damage value shares one
		// name and icon, unlike Minecraft's own classes for them.
		reg(263, "coal", new Item().func_77627_a(true));
		reg(351, "dye", new Item().func_77627_a(true));
		reg(383, "spawn_egg", new Item().func_77627_a(true));
		reg(397, "skull", new Item().func_77627_a(true));
	}

	/**
	 * Only harvest level, uses and efficiency are kept; Minecraft's materials also carry attack
	 * damage and enchantability.
	 */
	public static enum ToolMaterial {
		WOOD(0, 59, 2.0F),
		STONE(1, 131, 4.0F),
		IRON(2, 250, 6.0F),
		EMERALD(3, 1561, 8.0F),
		GOLD(0, 32, 12.0F);

		private final int harvestLevel;
		private final int maxUses;
		private final float efficiency;

		private ToolMaterial(int harvestLevel, int maxUses, float efficiency) {
			this.harvestLevel = harvestLevel;
			this.maxUses = maxUses;
			this.efficiency = efficiency;
		}

		public int func_77997_a() { return this.maxUses; }

		public float func_77998_b() { return this.efficiency; }

		public int func_77996_d() { return this.harvestLevel; }
	}
}
