/*
 * JUnit tests of the chaos spawner multiblock on a loaded mod world. build places the core at
 * 0,64,0 and a three-block pillar at each OFF offset, and a right-click on the core forms the
 * ring. load captures a horse into a coin with the wrench and fills the core's coal, soul and coin
 * slots. The tests tick the world and check spawning, soul returns, breaking the ring, NBT round
 * trips and shift-clicks.
 */
package Solvelix.CC2.EntityTile.ChaosSpawner;

import static org.junit.Assert.*;

import Solvelix.CC2.Data.Module.Module;
import Solvelix.CC2.Event.EventCC2;
import Solvelix.CC2.Item.ItemSoul;
import Solvelix.CC2.LoadedMod;
import Solvelix.CC2.Main.BlockMain;
import Solvelix.CC2.Main.ItemMain;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import org.junit.Test;

public class ChaosSpawnerTest extends LoadedMod {
	/**
	 * Pillar offsets in x and z from the core: all eight points that are two blocks along one axis
	 * and four along the other.
	 */
	private static final int[][] OFF = {{4, 2}, {2, 4}, {4, -2}, {-4, 2}, {2, -4}, {-2, -4}, {-4, -2}, {-2, 4}};
	private final WorldServer w = world();
	/**
	 * Each test instance gets its own world and a player above the core's position. hp and band
	 * record the captured horse's max health and its soul band.
	 */
	private final EntityPlayer p = player(w, "p", 0.5, 65, 0.5);
	private float hp;
	private int band;

	private void build() {
		w.func_147449_b(0, 64, 0, BlockMain.ChaosSpawnerCore);
		// Layers 0 and 1 take one block and layer 2 another, which is the pattern the core checks
		// for.
		for (int[] o : OFF) for (int l = 0; l < 3; l++) w.func_147449_b(o[0], 64 + l, o[1], l == 2 ? Blocks.field_150379_bu : Blocks.field_150385_bj);
	}

	private boolean click() {
		// Right-clicks the top face (side 1) of the core as player p.
		return BlockMain.ChaosSpawnerCore.func_149727_a(w, 0, 64, 0, p, 1, 0.5F, 1F, 0.5F);
	}

	private TileEntityChaosSpawnerCore core() {
		return (TileEntityChaosSpawnerCore) w.func_147438_o(0, 64, 0);
	}

	private TileEntityChaosSpawnerCore formed() {
		build();
		click();
		return core();
	}

	/** Captures a horse with the wrench and picks up the coin; loads coal, souls of the given band offset and the coin. */
	private void load(TileEntityChaosSpawnerCore c, int bandShift) {
		EntityHorse h = new EntityHorse(w);
		h.func_70107_b(2, 64, 0);
		w.func_72838_d(h);
		hp = h.func_110138_aP();
		// The soul band comes from the horse's max health through ItemSoul.getSoulMeta.
		band = ItemSoul.getSoulMeta((int) hp);
		assertTrue(ItemMain.ChaosWrench.func_111207_a(new ItemStack(ItemMain.ChaosWrench), p, h));
		EntityItem coin = live(EntityItem.class).get(0);
		// The coin is killed in the world so that later drop checks ignore it and it exists only
		// in slot 3.
		coin.func_70106_y();
		c.SlotAltar[0] = new ItemStack(Items.field_151044_h, 5);
		// A bandShift of 1 gives the next band, wrapping within four bands, which the spawner must
		// refuse; 0 gives the matching band.
		c.SlotAltar[1] = new ItemStack(ItemMain.Soul, 5, (band + bandShift) % 4);
		c.SlotAltar[3] = coin.func_92059_d();
	}

	private <T> List<T> live(Class<T> cls) {
		List<T> l = new ArrayList<T>();
		for (Object o : w.field_72996_f) if (cls.isInstance(o) && !((Entity) o).field_70128_L) l.add(cls.cast(o));
		return l;
	}

	@Test
	public void clickFormsTheRingLinksItStrikesLightningAndOpensTheGui() {
		build();
		// With the middle block of one pillar removed, the click still returns true but forms
		// nothing, the pillar keeps its block and no GUI opens.
		w.func_147468_f(-2, 65, 4);
		assertTrue(click());
		assertFalse(core().getIsValid());
		assertEquals(Blocks.field_150385_bj, w.func_147439_a(4, 64, 2));
		assertNull(p.field_71070_bA);
		w.func_147449_b(-2, 65, 4, Blocks.field_150385_bj);
		// The ring is whole again, but with func_70095_a(true) on the player the click must return
		// false and form nothing.
		p.func_70095_a(true);
		assertFalse(click());
		assertFalse(core().getIsValid());
		assertNull(p.field_71070_bA);
		p.func_70095_a(false);
		assertTrue(click());
		TileEntityChaosSpawnerCore c = core();
		assertTrue(c.getIsValid());
		Set<String> want = new HashSet<String>(), bolts = new HashSet<String>();
		// A valid click swaps every pillar block for its dummy, links each dummy tile to this core
		// and strikes one bolt at y 67, just above each pillar's top block.
		for (int[] o : OFF) {
			want.add(o[0] + "," + 67 + "," + o[1]);
			for (int l = 0; l < 3; l++) {
				assertEquals(l == 2 ? BlockMain.ChaosSpawnerDummy2 : BlockMain.ChaosSpawnerDummy1, w.func_147439_a(o[0], 64 + l, o[1]));
				assertSame(c, ((TileEntityChaosSpawnerDummy1) w.func_147438_o(o[0], 64 + l, o[1])).getCore());
			}
		}
		for (EntityLightningBolt b : live(EntityLightningBolt.class)) bolts.add((int) b.field_70165_t + "," + (int) b.field_70163_u + "," + (int) b.field_70161_v);
		// The bolts are compared as sets of position strings, so there must be exactly the eight
		// pillar positions.
		assertEquals(want, bolts);
		assertTrue(p.field_71070_bA instanceof ContainerChaosSpawner);
	}

	@Test
	public void coinSoulAndCoalSpawnTheMobAndModulesChangeIt() {
		TileEntityChaosSpawnerCore c = formed();
		// With a soul one band off, 200 ticks must pass with no spawn and no coal used: the burn
		// time stays 0 and all 5 coal remain.
		load(c, 1);
		tick(w, 200);
		assertTrue(live(EntityHorse.class).isEmpty());
		assertEquals(5, c.SlotAltar[0].field_77994_a);
		assertEquals(0, c.furnaceBurnTime);
		// With the matching band a cycle takes 160 ticks: no horse at 159 and one at 160.
		c.SlotAltar[1] = new ItemStack(ItemMain.Soul, 5, band);
		tick(w, 159);
		assertTrue(live(EntityHorse.class).isEmpty());
		tick(w, 1);
		List<EntityHorse> h = live(EntityHorse.class);
		assertEquals(1, h.size());
		EntityHorse m = h.get(0);
		// The mob appears at the core's centre with the captured horse's max and current health,
		// tagged ChaosSpawnerSpawn.
		assertEquals("0.5,64.0,0.5", m.field_70165_t + "," + m.field_70163_u + "," + m.field_70161_v);
		assertEquals(hp, m.func_110138_aP(), 0);
		assertEquals(hp, m.func_110143_aJ(), 0);
		assertTrue(m.getEntityData().func_74767_n("ChaosSpawnerSpawn"));
		// One soul and one coal are used, so both slots go from 5 to 4.
		assertEquals(4, c.SlotAltar[1].field_77994_a);
		assertEquals(4, c.SlotAltar[0].field_77994_a);

		Module speed = Module.getModuleFromName("SpeedModule");
		c.SlotAltar[4] = new ItemStack(ItemMain.Module, 1, speed.getMeta());
		// A SpeedModule in slot 4 shortens the next cycle to 160 minus its speed, read from the
		// module's Effect; a speed of 40, for example, would give 120 ticks.
		int due = 160 - (int) speed.getEffect().getSpeed();
		assertTrue(due < 160);
		tick(w, due - 1);
		assertEquals(1, live(EntityHorse.class).size());
		tick(w, 1);
		assertEquals(2, live(EntityHorse.class).size());

		Module damage = Module.getModuleFromName("DamageModule");
		// With the DamageModule in place of the speed module the cycle is 160 again, and the third
		// horse starts at hp minus the module's damage.
		c.SlotAltar[4] = new ItemStack(ItemMain.Module, 1, damage.getMeta());
		tick(w, 160);
		h = live(EntityHorse.class);
		assertEquals(3, h.size());
		assertEquals(hp - damage.getEffect().getDamage(), h.get(2).func_110143_aJ(), 0.001);
	}

	@Test
	public void deathsGiveSoulsToTheWandSpawnerOrOneInFourToTheWorld() {
		TileEntityChaosSpawnerCore c = formed();
		load(c, 0);
		// A tier 4 ChaosWand goes in slot 2.
		c.SlotAltar[2] = new ItemStack(ItemMain.ChaosWand, 1, 4);
		tick(w, 160);
		EntityHorse m = live(EntityHorse.class).get(0);
		assertEquals(4, c.SlotAltar[1].field_77994_a);
		// Killing the spawned horse puts its soul back into the soul slot, raising it from 4 to 5,
		// and drops no item.
		m.func_70097_a(DamageSource.field_76376_m, 1000);
		assertTrue(m.field_70128_L);
		assertEquals(5, c.SlotAltar[1].field_77994_a);
		assertTrue(live(EntityItem.class).isEmpty());

		EventCC2 handler = null;
		// Finds the registered EventCC2 and seeds its rand with 7, so the soul rolls for the pigs
		// repeat from run to run.
		for (Object o : net.minecraftforge.common.MinecraftForge.EVENT_BUS.listeners()) if (o instanceof EventCC2) handler = (EventCC2) o;
		handler.rand = new Random(7);
		// Pigs not made by the spawner must drop about one soul in four: every drop is a Soul of
		// the band for 10 health, and 400 kills must give between 76 and 124 of them.
		for (int i = 0; i < 400; i++) new EntityPig(w).func_70097_a(DamageSource.field_76376_m, 100);
		int souls = 0;
		for (EntityItem e : live(EntityItem.class)) {
			assertEquals(ItemMain.Soul, e.func_92059_d().func_77973_b());
			assertEquals(ItemSoul.getSoulMeta(10), e.func_92059_d().func_77960_j());
			souls++;
		}
		assertTrue("souls " + souls, souls > 75 && souls < 125);
	}

	@Test
	public void breakingADummyRevertsTheRingAndBreakingTheCoreDropsItsItems() {
		TileEntityChaosSpawnerCore c = formed();
		load(c, 0);
		tick(w, 1);
		// Breaking the middle block of the pillar at 4,2 unlinks the core and turns every other
		// pillar block back into its original block.
		w.func_147468_f(4, 65, 2);
		assertFalse(c.getIsValid());
		for (int[] o : OFF) for (int l = 0; l < 3; l++)
			if (o[0] != 4 || o[1] != 2 || l != 1) assertEquals(l == 2 ? Blocks.field_150379_bu : Blocks.field_150385_bj, w.func_147439_a(o[0], 64 + l, o[1]));
		// With the ring broken, 300 ticks spawn nothing and use no soul.
		tick(w, 300);
		assertTrue(live(EntityHorse.class).isEmpty());
		assertEquals(5, c.SlotAltar[1].field_77994_a);

		ItemStack[] before = new ItemStack[8];
		// The eight slots are recorded before the core is broken. Breaking it must drop exactly
		// three items, the coal, soul and coin, and each must equal one of the recorded stacks.
		for (int i = 0; i < 8; i++) before[i] = ItemStack.func_77944_b(c.SlotAltar[i]);
		w.func_147468_f(0, 64, 0);
		List<EntityItem> drops = live(EntityItem.class);
		assertEquals(3, drops.size());
		for (EntityItem e : drops) {
			boolean found = false;
			for (ItemStack s : before) found |= ItemStack.func_77989_b(s, e.func_92059_d());
			assertTrue(e.func_92059_d().toString(), found);
		}
	}

	@Test
	public void nbtKeepsSlotsTimesAndValidity() {
		TileEntityChaosSpawnerCore c = formed();
		load(c, 0);
		// The wand and module slots are filled too, and 50 ticks leave the cook time partway
		// through a cycle.
		c.SlotAltar[2] = new ItemStack(ItemMain.ChaosWand, 1, 3);
		c.SlotAltar[5] = new ItemStack(ItemMain.Module, 1, Module.getModuleFromName("DamageModule").getMeta());
		tick(w, 50);
		NBTTagCompound tag = new NBTTagCompound();
		// The tile's func_145841_b fills the tag and func_145839_a restores a new tile from it.
		// The new tile must match every slot, the burn time and the cook time of 50, and it must
		// count as valid without the ring being rebuilt.
		c.func_145841_b(tag);
		TileEntityChaosSpawnerCore r = new TileEntityChaosSpawnerCore();
		r.func_145839_a(tag);
		for (int i = 0; i < 8; i++) assertTrue("slot " + i, ItemStack.func_77989_b(c.SlotAltar[i], r.SlotAltar[i]));
		assertEquals(50, c.furnaceCookTime);
		assertEquals(c.furnaceBurnTime, r.furnaceBurnTime);
		assertEquals(50, r.furnaceCookTime);
		assertTrue(r.getIsValid());
	}

	@Test
	public void shiftClickMovesCoalAndSoulIntoTheirSlots() {
		TileEntityChaosSpawnerCore c = formed();
		ItemStack[] inv = p.field_71071_by.field_70462_a;
		inv[9] = new ItemStack(Items.field_151044_h, 3);
		inv[0] = new ItemStack(ItemMain.Soul, 2, 1);
		// With eight core slots first, container slot 8 is player inventory index 9 (the coal) and
		// slot 35 is hotbar index 0 (the souls).
		p.field_71070_bA.func_75144_a(8, 0, 1, p);
		p.field_71070_bA.func_75144_a(35, 0, 1, p);
		assertNull(inv[9]);
		assertNull(inv[0]);
		assertTrue(ItemStack.func_77989_b(new ItemStack(Items.field_151044_h, 3), c.SlotAltar[0]));
		assertTrue(ItemStack.func_77989_b(new ItemStack(ItemMain.Soul, 2, 1), c.SlotAltar[1]));
		// getSlotAvailable gives the core slot that takes a stack: 1 for a soul and 2 for a wand.
		assertEquals(1, c.getSlotAvailable(new ItemStack(ItemMain.Soul, 1, 1)));
		assertEquals(2, c.getSlotAvailable(new ItemStack(ItemMain.ChaosWand)));
	}
}
