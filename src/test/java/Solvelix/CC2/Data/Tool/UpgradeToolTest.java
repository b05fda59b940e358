/*
 * JUnit tests of the upgrade tools on a loaded mod world from LoadedMod. Tool and module stacks
 * are built by name, and fill writes a tool's Effect by placing it with its modules in an Upgrade
 * Table and ticking. Each test then drives the item's own hooks (block break, use, hit,
 * right-click) and checks the outcome in the world: dropped items, changed blocks, health and
 * spawned arrows.
 */
package Solvelix.CC2.Data.Tool;

import static org.junit.Assert.*;

import Solvelix.CC2.Data.Module.Module;
import Solvelix.CC2.Entity.EntityArrowCC2;
import Solvelix.CC2.EntityTile.UpgradeTable.TileEntityUpgradeTable;
import Solvelix.CC2.LoadedMod;
import Solvelix.CC2.Main.BlockMain;
import Solvelix.CC2.Main.ItemMain;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.UseHoeEvent;

import org.junit.Test;

public class UpgradeToolTest extends LoadedMod {

	/**
	 * The stack's damage value is the meta of the module registered under that name.
	 */
	private static ItemStack m(String name) {
		return new ItemStack(ItemMain.Module, 1, Module.getModuleFromName(name).getMeta());
	}

	private static ItemStack tool(String name) {
		return new ItemStack(ItemMain.UpgradeTool, 1, Tool.getToolFromName(name).getMeta());
	}

	/** Puts the host in an Upgrade Table and the parts in its slots, so the table writes its Effect. */
	private static ItemStack fill(ItemStack host, ItemStack... parts) {
		World w = world();
		w.func_147449_b(0, 64, 0, BlockMain.UpgradeTable);
		TileEntityUpgradeTable te = (TileEntityUpgradeTable) w.func_147438_o(0, 64, 0);
		te.func_70299_a(0, host);
		// The host must go into slot 0 and be ticked before the parts are added; a second tick
		// lets the table write the Effect. The same host object is returned, so the caller holds
		// the changed stack.
		tick(w, 1);
		for (int i = 0; i < parts.length; i++) te.func_70299_a(i + 1, parts[i]);
		tick(w, 1);
		return host;
	}

	private static int count(World w, Item item) {
		int n = 0;
		// Sums the stack sizes of matching dropped items over all loaded entities, so one stack of
		// 3 counts as 3.
		for (Object o : w.field_72996_f)
			if (o instanceof EntityItem && ((EntityItem) o).func_92059_d().func_77973_b() == item) n += ((EntityItem) o).func_92059_d().field_77994_a;
		return n;
	}

	/** Breaks 20 blocks of the kind with the tool, as the game starts a break, and returns the world. */
	private static World mine(ItemStack tool, Block block) {
		World w = world();
		EntityPlayer p = player(w, "Miner", 0.5, 60, 0.5);
		// Each block is placed at a new x. onBlockStartBreak must return true and leave air, so
		// the tool itself has to do the break.
		for (int i = 0; i < 20; i++) {
			w.func_147449_b(i, 64, 0, block);
			assertTrue(tool.func_77973_b().onBlockStartBreak(tool, i, 64, 0, p));
			assertTrue(w.func_147437_c(i, 64, 0));
		}
		return w;
	}

	@Test
	public void pickaxeLevelSpeedSilkTouchAndFortuneComeFromItsEffect() {
		ItemStack pick = fill(tool("UpgradePickaxe"), m("EpicUpgradeModule"), m("SpeedModule"));
		Item item = pick.func_77973_b();
		// The Epic upgrade gives harvest level 3, and the speed module gives 2.0 on one block
		// while the other stays at 1.0.
		assertEquals(3, item.getHarvestLevel(pick, "pickaxe"));
		assertEquals(2.0F, item.getDigSpeed(pick, Blocks.field_150348_b, 0), 0);
		assertEquals(1.0F, item.getDigSpeed(pick, Blocks.field_150346_d, 0), 0);

		World silk = mine(fill(tool("UpgradePickaxe"), m("EpicUpgradeModule"), m("SilkTouchModule")), Blocks.field_150482_ag);
		// Silk touch must return all 20 blocks as themselves and none of the item that the plain
		// pickaxe yields below.
		assertEquals(20, count(silk, Item.func_150898_a(Blocks.field_150482_ag)));
		assertEquals(0, count(silk, Items.field_151045_i));

		int plain = count(mine(pick, Blocks.field_150482_ag), Items.field_151045_i);
		int lucky = count(mine(fill(tool("UpgradePickaxe"), m("EpicUpgradeModule"), m("LegendaryFortuneModule")), Blocks.field_150482_ag), Items.field_151045_i);
		// Without fortune each of the 20 blocks gives exactly one item; the fortune module must
		// give strictly more than 20.
		assertEquals(20, plain);
		assertTrue(lucky + " diamonds", lucky > plain);

		ItemStack strong = fill(tool("UpgradePickaxe"), m("LegendaryUpgradeModule"));
		// LegendaryUpgradeModule alone must be enough to get all 20 of this block back as items.
		assertEquals(20, count(mine(strong, Blocks.field_150343_Z), Item.func_150898_a(Blocks.field_150343_Z)));
	}

	@Test
	public void silkTouchOnABlockWithNoItemFormDropsNoEmptyStack() {
		for (String name : new String[] {"UpgradePickaxe", "UpgradeHoe", "UpgradeShovel", "UpgradeAxe", "UpgradeSword"}) {
			// For every tool with silk touch, breaking this block must leave no EntityItem whose
			// stack has a null item.
			World w = mine(fill(tool(name), m("SilkTouchModule")), Blocks.field_150439_ay);
			for (Object o : w.field_72996_f) assertFalse(name, o instanceof EntityItem && ((EntityItem) o).func_92059_d().func_77973_b() == null);
		}
	}

	@Test
	public void namesBuiltAtRuntimeFindTheirModuleAndTool() {
		// The names are built at run time, so they are new String objects and not interned
		// literals; lookups must match by content. Id 0 must be SpeedModule and UpgradePickaxe.
		String speed = new StringBuilder("Speed").append("Module").toString(), pick = new StringBuilder("Upgrade").append("Pickaxe").toString();
		assertSame(Module.getModule(0), Module.getModuleFromName(speed));
		assertSame(Tool.getTool(0), Tool.getToolFromName(pick));
	}

	@Test
	public void torchPlacerSetsAGhostTorchOnTheClickedFace() {
		ItemStack pick = fill(tool("UpgradePickaxe"), m("TorchPlacerModule"));
		World w = world();
		EntityPlayer p = player(w, "Miner", 3.5, 64, 3.5);
		w.func_147449_b(0, 64, 0, Blocks.field_150348_b);
		// Each row is {side, x, y, z, meta}. Clicking side 5 of the block at 0,64,0 must put the
		// torch at x 1 with meta 1, side 2 at z -1 with meta 4, and side 1 on top with meta 5.
		int[][] faces = {{5, 1, 64, 0, 1}, {2, 0, 64, -1, 4}, {1, 0, 65, 0, 5}};
		for (int[] f : faces) {
			assertTrue(pick.func_77973_b().func_77648_a(pick, p, w, 0, 64, 0, f[0], 0.5F, 0.5F, 0.5F));
			assertSame(BlockMain.GhostTorch, w.func_147439_a(f[1], f[2], f[3]));
			assertEquals(f[4], w.func_72805_g(f[1], f[2], f[3]));
		}
		// At 5,64,5, where this test placed no block, the use must return false and leave the spot
		// above as air.
		assertFalse(pick.func_77973_b().func_77648_a(pick, p, w, 5, 64, 5, 1, 0.5F, 0.5F, 0.5F));
		assertTrue(w.func_147437_c(5, 65, 5));
	}

	private static int logsLeft(ItemStack axe, int drops) {
		World w = world();
		EntityPlayer p = player(w, "Chopper", 3.5, 64, 0.5);
		// Builds a five-log column from y 64 to 68, breaks the bottom log, checks how many log
		// items dropped and returns how many logs still stand.
		for (int y = 64; y < 69; y++) w.func_147449_b(0, y, 0, Blocks.field_150364_r);
		assertTrue(axe.func_77973_b().onBlockStartBreak(axe, 0, 64, 0, p));
		assertEquals(drops, count(w, Item.func_150898_a(Blocks.field_150364_r)));
		int n = 0;
		for (int y = 64; y < 69; y++) if (w.func_147439_a(0, y, 0) == Blocks.field_150364_r) n++;
		return n;
	}

	@Test
	public void timberChopFellsTheTrunkAndAPlainAxeBreaksOneLog() {
		// TimberChop fells all five logs, each dropping one; with only SpeedModule the single
		// broken log drops and four remain.
		assertEquals(0, logsLeft(fill(tool("UpgradeAxe"), m("TimberChopModule")), 5));
		assertEquals(4, logsLeft(fill(tool("UpgradeAxe"), m("SpeedModule")), 1));
	}

	@Test
	public void hoeTillsGrassUnlessUseHoeEventIsCancelled() {
		// The hoe is used without fill, so no Effect is needed to till. Clicking the top face
		// (side 1) turns the grass into the asserted block.
		ItemStack hoe = tool("UpgradeHoe");
		World w = world();
		EntityPlayer p = player(w, "Farmer", 0.5, 65, 3.5);
		w.func_147449_b(0, 64, 0, Blocks.field_150349_c);
		w.func_147449_b(1, 64, 0, Blocks.field_150349_c);
		assertTrue(hoe.func_77973_b().func_77648_a(hoe, p, w, 0, 64, 0, 1, 0.5F, 1F, 0.5F));
		assertSame(Blocks.field_150458_ak, w.func_147439_a(0, 64, 0));

		Object canceller = new Object() {
			@SubscribeEvent
			public void onHoe(UseHoeEvent e) {
				e.setCanceled(true);
			}
		};
		// Unregistering in finally keeps the cancelling listener off the shared Forge bus for
		// later tests, even when the assertion fails.
		MinecraftForge.EVENT_BUS.register(canceller);
		try {
			assertFalse(hoe.func_77973_b().func_77648_a(hoe, p, w, 1, 64, 0, 1, 0.5F, 1F, 0.5F));
		} finally {
			MinecraftForge.EVENT_BUS.unregister(canceller);
		}
		assertSame(Blocks.field_150349_c, w.func_147439_a(1, 64, 0));
	}

	@Test
	public void swordDealsItsDamageAndHealsItsLifeStealShare() {
		ItemStack sword = fill(tool("UpgradeSword"), m("EpicDamageModule"), m("LegendaryLifeStealModule"));
		World w = world();
		EntityPlayer a = player(w, "Knight", 0.5, 64, 0.5), t = player(w, "Target", 1.5, 64, 0.5);
		// The attacker starts at 10 health and the target at a player's default 20. The hit must
		// take the target to 10, and life steal must heal the attacker by 2, which is 20 percent
		// of the 10 dealt.
		a.func_70606_j(10);
		assertTrue(sword.func_77973_b().func_77644_a(sword, t, a));
		assertEquals(10.0F, t.func_110143_aJ(), 1e-4F);
		assertEquals(12.0F, a.func_110143_aJ(), 1e-4F);
	}

	@Test
	public void bowShootsAnArrowPerUpgradeAndAHitHealsTheShooter() {
		ItemStack d = m("DamageModule"), u = m("UpgradeModule");
		// Separate copies are passed because each table slot needs its own stack. Two
		// UpgradeModules must give three arrows, each with damage 5.0.
		ItemStack bow = fill(tool("UpgradeBow"), u, u.func_77946_l(), d, d.func_77946_l(), d.func_77946_l(), d.func_77946_l(), d.func_77946_l(), m("LegendaryLifeStealModule"));
		World w = world();
		EntityPlayer p = player(w, "Archer", 0.5, 64, 0.5);
		p.func_70606_j(10);
		bow.func_77973_b().func_77659_a(bow, w, p);
		List<EntityArrowCC2> arrows = new ArrayList<EntityArrowCC2>();
		for (Object o : w.field_72996_f) if (o instanceof EntityArrowCC2) arrows.add((EntityArrowCC2) o);
		assertEquals(3, arrows.size());
		for (EntityArrowCC2 a : arrows) assertEquals(5.0, a.func_70242_d(), 0);

		// Only the first arrow is kept. A pig is placed just below it and 1.5 ahead in z so that
		// it is hit within 4 ticks.
		EntityArrowCC2 a = arrows.get(0);
		arrows.get(1).func_70106_y();
		arrows.get(2).func_70106_y();
		EntityPig pig = new EntityPig(w);
		pig.func_70107_b(a.field_70165_t, a.field_70163_u - 0.45, a.field_70161_v + 1.5);
		w.func_72838_d(pig);
		tick(w, 4);
		float lost = 10 - pig.func_110143_aJ();
		assertTrue(lost > 0);
		// The shooter, who started at 10, must gain 20 percent of the health the pig lost out of
		// its 10.
		assertEquals(10 + lost * 20 / 100, p.func_110143_aJ(), 1e-4F);
	}

	@Test
	public void aNamedEffectNamesTheToolAndAModuleTooltipShowsItsDamage() {
		ItemStack plain = tool("UpgradeSword");
		assertEquals("Upgrade Sword", plain.func_77973_b().func_77653_i(plain));
		// A NameTemplate filled with a stack renamed Excalibur carries that name, and a sword
		// filled with the template shows it as its display name.
		ItemStack name = fill(m("NameTemplate"), new ItemStack(Blocks.field_150346_d).func_151001_c("Excalibur"));
		ItemStack sword = fill(tool("UpgradeSword"), name);
		assertEquals("Excalibur", sword.func_77973_b().func_77653_i(sword));

		List lines = new ArrayList();
		ItemStack epic = m("EpicDamageModule");
		// The tooltip is built with a null player, and the EpicDamageModule tooltip must include
		// the line Damage: 10.0.
		epic.func_77973_b().func_77624_a(epic, null, lines, false);
		assertTrue(lines.toString(), lines.contains("Damage: 10.0"));
	}
}
