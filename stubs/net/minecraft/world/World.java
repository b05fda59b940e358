// Stand-in for Minecraft 1.7.10: a world holding blocks with metadata, tile entities, entities, players and game rules (no chunks, light or physics).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public abstract class World implements IBlockAccess {
	public boolean field_72995_K;
	public Random field_73012_v = new Random();
	public WorldProvider field_73011_w = new WorldProvider();
	public List field_72996_f = new ArrayList();
	public List field_147482_g = new ArrayList();
	public List field_73010_i = new ArrayList();
	private final long seed = field_73012_v.nextLong();
	private final GameRules gameRules = new GameRules();
	private final Map<Long, Block> blocks = new HashMap<Long, Block>();
	private final Map<Long, Integer> metas = new HashMap<Long, Integer>();
	private final Map<Long, TileEntity> tiles = new HashMap<Long, TileEntity>();
	private final Map<Long, Object[]> ticks = new LinkedHashMap<Long, Object[]>();

	private static long key(int x, int y, int z) {
		return ((long) x & 0x3FFFFFF) << 38 | ((long) y & 0xFFF) << 26 | (long) z & 0x3FFFFFF;
	}

	public Block func_147439_a(int x, int y, int z) {
		Block b = blocks.get(key(x, y, z));
		return b == null ? Blocks.field_150350_a : b;
	}

	public int func_72805_g(int x, int y, int z) {
		Integer m = metas.get(key(x, y, z));
		return m == null ? 0 : m;
	}

	public boolean func_147437_c(int x, int y, int z) {
		return func_147439_a(x, y, z).isAir(this, x, y, z);
	}

	public boolean func_147449_b(int x, int y, int z, Block block) {
		return func_147465_d(x, y, z, block, 0, 3);
	}

	public boolean func_147468_f(int x, int y, int z) {
		return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
	}

	/** setBlock: like the game's chunk, the new block is stored first, then (server) the old one's breakBlock runs, its tile entity goes, the new one's onBlockAdded runs and its tile entity is made. */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		if (y < 0 || y >= 256) return false;
		Block old = func_147439_a(x, y, z);
		int oldMeta = func_72805_g(x, y, z);
		if (old == block && oldMeta == meta) return false;
		long k = key(x, y, z);
		if (block == Blocks.field_150350_a) {
			blocks.remove(k);
			metas.remove(k);
		} else {
			blocks.put(k, block);
			metas.put(k, meta);
		}
		if (!field_72995_K) old.func_149749_a(this, x, y, z, old, oldMeta);
		func_147475_p(x, y, z);
		if (!field_72995_K) block.func_149726_b(this, x, y, z);
		func_147438_o(x, y, z);
		return true;
	}

	public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
		if (y < 0 || y >= 256 || func_72805_g(x, y, z) == meta) return false;
		metas.put(key(x, y, z), meta);
		return true;
	}

	/** getTileEntity: made by the block when it has one and none is there yet. */
	public TileEntity func_147438_o(int x, int y, int z) {
		TileEntity te = tiles.get(key(x, y, z));
		if (te != null && te.func_145837_r()) {
			func_147475_p(x, y, z);
			te = null;
		}
		if (te == null) {
			Block b = func_147439_a(x, y, z);
			int m = func_72805_g(x, y, z);
			if (!b.hasTileEntity(m)) return null;
			te = b.createTileEntity(this, m);
			func_147455_a(x, y, z, te);
		}
		return te;
	}

	/** setTileEntity: kept only where the block has a tile entity; replaces (invalidates) the one there. */
	public void func_147455_a(int x, int y, int z, TileEntity te) {
		if (te == null || te.func_145837_r() || !func_147439_a(x, y, z).hasTileEntity(func_72805_g(x, y, z))) return;
		te.func_145834_a(this);
		te.field_145851_c = x;
		te.field_145848_d = y;
		te.field_145849_e = z;
		TileEntity old = tiles.put(key(x, y, z), te);
		if (old != null && old != te) {
			old.func_145843_s();
			field_147482_g.remove(old);
		}
		if (old != te) field_147482_g.add(te);
	}

	public void func_147475_p(int x, int y, int z) {
		TileEntity te = tiles.remove(key(x, y, z));
		if (te != null) {
			te.func_145843_s();
			field_147482_g.remove(te);
		}
	}

	/** scheduleBlockUpdate (server; once per position): the block's updateTick runs after that many updateEntities calls if it is still there. */
	public void func_147464_a(int x, int y, int z, Block block, int delay) {
		if (!field_72995_K) ticks.putIfAbsent(key(x, y, z), new Object[] { block, new int[] { x, y, z, delay } });
	}

	public void func_147471_g(int x, int y, int z) {
	}

	public void func_72889_a(EntityPlayer player, int type, int x, int y, int z, int data) {
	}

	public void func_72956_a(Entity entity, String sound, float volume, float pitch) {
	}

	public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch) {
	}

	public boolean func_72838_d(Entity entity) {
		if (entity instanceof EntityPlayer) field_73010_i.add(entity);
		field_72996_f.add(entity);
		return true;
	}

	public EntityPlayer func_72924_a(String name) {
		for (Object o : field_73010_i) if (name.equals(((EntityPlayer) o).func_70005_c_())) return (EntityPlayer) o;
		return null;
	}

	public List func_72872_a(Class cls, AxisAlignedBB box) {
		List list = new ArrayList();
		for (Object o : field_72996_f) if (cls.isInstance(o) && ((Entity) o).field_70121_D.func_72326_a(box)) list.add(o);
		return list;
	}

	public GameRules func_82736_K() {
		return gameRules;
	}

	public long func_72905_C() {
		return seed;
	}

	/** updateEntities: runs due scheduled block updates, ticks every live entity (riders follow their mount) and valid tile entity, then drops dead entities and invalid tiles. */
	public void func_72939_s() {
		for (Map.Entry<Long, Object[]> t : new ArrayList<Map.Entry<Long, Object[]>>(ticks.entrySet())) {
			int[] p = (int[]) t.getValue()[1];
			if (--p[3] > 0) continue;
			ticks.remove(t.getKey());
			Block b = (Block) t.getValue()[0];
			if (func_147439_a(p[0], p[1], p[2]) == b) b.func_149674_a(this, p[0], p[1], p[2], field_73012_v);
		}
		for (Object o : new ArrayList(field_72996_f)) {
			Entity e = (Entity) o;
			Entity mount = e.field_70154_o;
			if (mount != null && (mount.field_70128_L || mount.field_70153_n != e)) e.field_70154_o = mount = null;
			if (e.field_70128_L) continue;
			e.func_70071_h_();
			if (mount != null) e.func_70107_b(mount.field_70165_t, mount.field_70163_u + mount.field_70131_O * 0.75D, mount.field_70161_v);
		}
		field_72996_f.removeIf(o -> ((Entity) o).field_70128_L);
		field_73010_i.removeIf(o -> ((Entity) o).field_70128_L);
		for (Object o : new ArrayList(field_147482_g)) if (!((TileEntity) o).func_145837_r()) ((TileEntity) o).func_145845_h();
		field_147482_g.removeIf(o -> ((TileEntity) o).func_145837_r());
		tiles.values().removeIf(te -> te.func_145837_r());
	}
}
