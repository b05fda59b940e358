// Stand-in for Minecraft 1.7.10 + Forge: the block, its registry, harvest tools, drops and hooks.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.RegistryNamespacedDefaultedByKey;
import net.minecraft.util.StatCollector;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * Keeps block properties, an id and name registry, and Forge's drop path, which runs getDrops,
 * then the harvest event, then a per-stack chance roll before spawning items. Unlike vanilla, the
 * registered blocks take their registry name as unlocalized name (planks give tile.planks, not
 * tile.wood), have no texture names except the torch's, and keep the stone sound except sand and
 * soul sand, where vanilla gives grass, dirt, planks, wool and glowstone their own sounds.
 */
public class Block {
	public static final RegistryNamespaced field_149771_c = new RegistryNamespacedDefaultedByKey("air");
	public static final Block.SoundType field_149769_e = new Block.SoundType("stone", 1.0F, 1.0F);
	public static final Block.SoundType field_149776_m = new Block.SoundType("sand", 1.0F, 1.0F);
	protected boolean field_149787_q;
	protected int field_149784_t;
	protected float field_149782_v;
	protected float field_149781_w;
	protected double field_149759_B, field_149760_C, field_149754_D, field_149755_E, field_149756_F, field_149757_G;
	public Block.SoundType field_149762_H = field_149769_e;
	protected final Material field_149764_J;
	private CreativeTabs field_149772_a;
	private String field_149770_b;
	protected IIcon field_149761_L;
	protected String field_149768_d;
	private final String[] harvestTool = new String[16];
	private final int[] harvestLevel = new int[16];

	public static int func_149682_b(Block block) { return field_149771_c.func_148757_b(block); }
	public static Block func_149729_e(int id) { return (Block)field_149771_c.func_148754_a(id); }
	public static Block func_149634_a(Item item) { return func_149729_e(Item.func_150891_b(item)); }

	/**
	 * No light opacity is kept here, unlike vanilla, where an opaque cube blocks all light (255).
	 */
	protected Block(Material material) {
		field_149764_J = material;
		func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
		field_149787_q = func_149662_c();
		Arrays.fill(harvestLevel, -1);
	}

	public Block func_149672_a(Block.SoundType sound) {
		field_149762_H = sound;
		return this;
	}

	public Block func_149715_a(float light) {
		field_149784_t = (int)(15.0F * light);
		return this;
	}

	public Block func_149752_b(float resistance) {
		field_149781_w = resistance * 3.0F;
		return this;
	}

	public Block func_149711_c(float hardness) {
		field_149782_v = hardness;
		field_149781_w = Math.max(field_149781_w, hardness * 5.0F);
		return this;
	}

	public final void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
		field_149759_B = minX;
		field_149760_C = minY;
		field_149754_D = minZ;
		field_149755_E = maxX;
		field_149756_F = maxY;
		field_149757_G = maxZ;
	}

	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		return AxisAlignedBB.func_72330_a(x + field_149759_B, y + field_149760_C, z + field_149754_D, x + field_149755_E, y + field_149756_F, z + field_149757_G);
	}

	public boolean func_149662_c() { return true; }
	public boolean func_149686_d() { return true; }
	public int func_149645_b() { return 0; }
	public boolean func_149730_j() { return field_149787_q; }
	public boolean func_149637_q() { return field_149764_J.func_76218_k() && func_149686_d() && !func_149744_f(); }
	public boolean func_149744_f() { return false; }
	public int func_149709_b(IBlockAccess world, int x, int y, int z, int side) { return 0; }
	public Material func_149688_o() { return field_149764_J; }

	public Block func_149663_c(String name) {
		field_149770_b = name;
		return this;
	}

	public String func_149739_a() { return "tile." + field_149770_b; }
	public String func_149732_F() { return StatCollector.func_74838_a(func_149739_a() + ".name"); }

	public Block func_149647_a(CreativeTabs tab) {
		field_149772_a = tab;
		return this;
	}

	public Block func_149658_d(String texture) {
		field_149768_d = texture;
		return this;
	}

	public void func_149651_a(IIconRegister register) {
		field_149761_L = register.func_94245_a(field_149768_d != null ? field_149768_d : "MISSING_ICON_BLOCK_" + func_149682_b(this) + "_" + field_149770_b);
	}

	public IIcon func_149691_a(int side, int meta) { return field_149761_L; }
	public Item func_149650_a(int meta, Random random, int fortune) { return Item.func_150898_a(this); }
	public int func_149745_a(Random random) { return 1; }
	public int func_149679_a(int fortune, Random random) { return func_149745_a(random); }
	public int func_149692_a(int meta) { return 0; }

	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune) {
		ArrayList<ItemStack> ret = new ArrayList<ItemStack>();
		for (int i = func_149679_a(fortune, world.field_73012_v); i > 0; i--) {
			Item item = func_149650_a(meta, world.field_73012_v, fortune);
			if (item != null) ret.add(new ItemStack(item, 1, func_149692_a(meta)));
		}
		return ret;
	}

	public final void func_149697_b(World world, int x, int y, int z, int meta, int fortune) { func_149690_a(world, x, y, z, meta, 1.0F, fortune); }

	/** On the server: getDrops, then the harvest event, then each drop kept by chance spawns. */
	public void func_149690_a(World world, int x, int y, int z, int meta, float chance, int fortune) {
		if (world.field_72995_K) return;
		ArrayList<ItemStack> items = getDrops(world, x, y, z, meta, fortune);
		// The harvester passed to the event is always null here, whereas Forge passes the player
		// recorded while the block is harvested.
		chance = ForgeEventFactory.fireBlockHarvesting(items, world, this, x, y, z, meta, fortune, chance, false, null);
		for (ItemStack item : items) if (world.field_73012_v.nextFloat() <= chance) func_149642_a(world, x, y, z, item);
	}

	protected void func_149642_a(World world, int x, int y, int z, ItemStack stack) {
		if (world.field_72995_K || !world.func_82736_K().func_82766_b("doTileDrops")) return;
		Random r = world.field_73012_v;
		EntityItem entity = new EntityItem(world, x + r.nextFloat() * 0.7D + 0.15D, y + r.nextFloat() * 0.7D + 0.15D, z + r.nextFloat() * 0.7D + 0.15D, stack);
		entity.field_145804_b = 10;
		world.func_72838_d(entity);
	}

	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {}
	public void func_149726_b(World world, int x, int y, int z) {}
	public void func_149674_a(World world, int x, int y, int z, Random random) {}
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {}
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) { return false; }
	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) { return meta; }
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {}
	public boolean isAir(IBlockAccess world, int x, int y, int z) { return field_149764_J == Material.field_151579_a; }
	public boolean isReplaceable(IBlockAccess world, int x, int y, int z) { return field_149764_J.func_76222_j(); }
	public boolean isReplaceableOreGen(World world, int x, int y, int z, Block target) { return this == target; }
	public boolean hasTileEntity(int meta) { return this instanceof ITileEntityProvider; }

	public TileEntity createTileEntity(World world, int meta) {
		return this instanceof ITileEntityProvider ? ((ITileEntityProvider)this).func_149915_a(world, meta) : null;
	}

	public boolean canSilkHarvest(World world, EntityPlayer player, int x, int y, int z, int meta) { return func_149686_d() && !hasTileEntity(meta); }
	public boolean canSustainLeaves(IBlockAccess world, int x, int y, int z) { return false; }

	public void setHarvestLevel(String toolClass, int level) {
		Arrays.fill(harvestTool, toolClass);
		Arrays.fill(harvestLevel, level);
	}

	public String getHarvestTool(int meta) { return harvestTool[meta]; }
	public int getHarvestLevel(int meta) { return harvestLevel[meta]; }

	/**
	 * Only hardness is applied, so resistance is always hardness times 5 (obsidian: 50 gives 250),
	 * whereas vanilla registration sets explicit resistances, such as 2000 for obsidian, which is
	 * stored as 6000.
	 */
	private static Block reg(int id, String name, Block block, float hardness, String tool, int level) {
		field_149771_c.func_148756_a(id, name, block.func_149663_c(name).func_149711_c(hardness));
		if (tool != null) block.setHarvestLevel(tool, level);
		return block;
	}

	/** The vanilla blocks the mod names (and a few more), under their real ids, harvest tools and levels. */
	public static void func_149671_p() {
		Material rock = Material.field_151576_e, iron = Material.field_151573_f, wood = Material.field_151575_d, plants = Material.field_151585_k;
		// Air keeps render type 0 here, while vanilla air returns -1 so nothing is drawn.
		reg(0, "air", new Block(Material.field_151579_a) {
			public boolean func_149662_c() { return false; }
			public AxisAlignedBB func_149668_a(World w, int x, int y, int z) { return null; }
		}, 0.0F, null, 0);
		reg(1, "stone", new Block(rock) {
			public Item func_149650_a(int m, Random r, int f) { return Item.func_150898_a(Blocks.field_150347_e); }
		}, 1.5F, "pickaxe", 0);
		reg(2, "grass", new Block(Material.field_151577_b) {
			public Item func_149650_a(int m, Random r, int f) { return Item.func_150898_a(Blocks.field_150346_d); }
		}, 0.6F, "shovel", 0);
		reg(3, "dirt", new Block(Material.field_151578_c), 0.5F, "shovel", 0);
		reg(4, "cobblestone", new Block(rock), 2.0F, "pickaxe", 0);
		reg(5, "planks", new BlockMeta(wood, 15), 2.0F, "axe", 0);
		// The dropped metadata is meta & 7, so 6 and 7 drop as they are, while vanilla clamps the
		// sapling's dropped damage to 0 to 5.
		reg(6, "sapling", new BlockMeta(plants, 7), 0.0F, null, 0);
		reg(12, "sand", new BlockMeta(Material.field_151595_p, 15), 0.5F, "shovel", 0).func_149672_a(field_149776_m);
		reg(14, "gold_ore", new BlockOre(), 3.0F, "pickaxe", 2);
		reg(15, "iron_ore", new BlockOre(), 3.0F, "pickaxe", 1);
		reg(17, "log", new BlockLog(), 2.0F, "axe", 0);
		reg(21, "lapis_ore", new BlockOre(), 3.0F, "pickaxe", 1);
		reg(22, "lapis_block", new Block(iron), 3.0F, "pickaxe", 1);
		reg(30, "web", new Block(Material.field_151569_G) {
			public boolean func_149662_c() { return false; }
			public AxisAlignedBB func_149668_a(World w, int x, int y, int z) { return null; }
			public Item func_149650_a(int m, Random r, int f) { return Items.field_151007_F; }
		}, 4.0F, null, 0);
		reg(35, "wool", new BlockMeta(Material.field_151580_n, 15), 0.8F, null, 0);
		reg(39, "brown_mushroom", new Block(plants), 0.0F, null, 0).func_149715_a(0.125F);
		reg(40, "red_mushroom", new Block(plants), 0.0F, null, 0);
		reg(41, "gold_block", new Block(iron), 3.0F, "pickaxe", 2);
		reg(42, "iron_block", new Block(iron), 5.0F, "pickaxe", 1);
		reg(49, "obsidian", new Block(rock), 50.0F, "pickaxe", 3);
		reg(50, "torch", new BlockTorch(), 0.0F, null, 0).func_149715_a(0.9375F).func_149658_d("torch_on");
		reg(52, "mob_spawner", new BlockContainer(rock) {
			public TileEntity func_149915_a(World w, int m) { return new TileEntityMobSpawner(); }
			public boolean func_149662_c() { return false; }
			public int func_149745_a(Random r) { return 0; }
		}, 5.0F, null, 0);
		reg(56, "diamond_ore", new BlockOre(), 3.0F, "pickaxe", 2);
		reg(57, "diamond_block", new Block(iron), 5.0F, "pickaxe", 2);
		reg(58, "crafting_table", new Block(wood), 2.5F, null, 0);
		reg(60, "farmland", new Block(Material.field_151578_c) {
			public boolean func_149662_c() { return false; }
			public boolean func_149686_d() { return false; }
			public Item func_149650_a(int m, Random r, int f) { return Item.func_150898_a(Blocks.field_150346_d); }
		}, 0.6F, "shovel", 0);
		reg(73, "redstone_ore", new BlockOre(), 3.0F, "pickaxe", 2);
		reg(74, "lit_redstone_ore", new BlockOre(), 3.0F, "pickaxe", 2).func_149715_a(0.625F);
		reg(78, "snow_layer", new Block(Material.field_151597_y) {
			public boolean func_149662_c() { return false; }
			public Item func_149650_a(int m, Random r, int f) { return Items.field_151126_ay; }
		}, 0.1F, "shovel", 0);
		reg(80, "snow", new Block(Material.field_151596_z) {
			public Item func_149650_a(int m, Random r, int f) { return Items.field_151126_ay; }
			public int func_149745_a(Random r) { return 4; }
		}, 0.2F, "shovel", 0);
		reg(87, "netherrack", new Block(rock), 0.4F, "pickaxe", 0);
		reg(88, "soul_sand", new Block(Material.field_151595_p), 0.5F, "shovel", 0).func_149672_a(field_149776_m);
		reg(89, "glowstone", new Block(Material.field_151592_s) {
			public Item func_149650_a(int m, Random r, int f) { return Items.field_151114_aO; }
			// Fortune adds nothing here, while vanilla glowstone adds up to fortune extra dust and
			// clamps the total to 1 to 4.
			public int func_149745_a(Random r) { return 2 + r.nextInt(3); }
		}, 0.3F, null, 0).func_149715_a(1.0F);
		reg(112, "nether_brick", new Block(rock), 2.0F, null, 0);
		reg(123, "redstone_lamp", new Block(Material.field_151591_t), 0.3F, null, 0);
		reg(126, "wooden_slab", new BlockMeta(wood, 7), 2.0F, null, 0);
		reg(129, "emerald_ore", new BlockOre(), 3.0F, "pickaxe", 2);
		reg(133, "emerald_block", new Block(iron), 5.0F, "pickaxe", 2);
		reg(152, "redstone_block", new Block(iron), 5.0F, null, 0);
		reg(173, "coal_block", new Block(rock), 5.0F, null, 0);
		reg(175, "double_plant", new BlockMeta(plants, 7), 0.0F, null, 0);
	}

	/** Stand-in for the vanilla blocks that drop their own metadata (planks, sapling, sand, wool, slabs). */
	static class BlockMeta extends Block {
		private final int mask;

		BlockMeta(Material material, int mask) {
			super(material);
			this.mask = mask;
		}

		public int func_149692_a(int meta) { return meta & mask; }
	}

	public static class SoundType {
		public final String field_150501_a;
		public final float field_150499_b;
		public final float field_150500_c;

		public SoundType(String name, float volume, float frequency) {
			field_150501_a = name;
			field_150499_b = volume;
			field_150500_c = frequency;
		}

		public float func_150497_c() { return field_150499_b; }

		public float func_150494_d() { return field_150500_c; }

		public String func_150498_e() { return "step." + field_150501_a; }
	}
}
