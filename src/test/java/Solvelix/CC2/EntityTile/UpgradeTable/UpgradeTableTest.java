/*
 * Exercises the upgrade table through its container. table sets the block at (0, 64, 0), takes its
 * tile entity and builds a ContainerUpgradeTable for one shared player. click gives that player a
 * held stack and then clicks a slot. Slot 0 takes a template module whose "Effect" compound
 * records what sits in slots 1 to 8. The tests check that modules are written into that tag and
 * restored from it, that a name template joins item names, and that a renamed template keeps its
 * modules when the table is removed.
 */
package Solvelix.CC2.EntityTile.UpgradeTable;

import static org.junit.Assert.*;

import Solvelix.CC2.Data.Module.Effect;
import Solvelix.CC2.Data.Module.Module;
import Solvelix.CC2.LoadedMod;
import Solvelix.CC2.Main.BlockMain;
import Solvelix.CC2.Main.ItemMain;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.Test;

public class UpgradeTableTest extends LoadedMod {
	/**
	 * JUnit builds a new instance for each test, so every test gets its own world and player.
	 */
	private final World w = world();
	private final EntityPlayer p = player(w, "Steve", 0.5, 64, 1.5);
	private TileEntityUpgradeTable te;
	private ContainerUpgradeTable c;

	private void table() {
		w.func_147449_b(0, 64, 0, BlockMain.UpgradeTable);
		te = (TileEntityUpgradeTable) w.func_147438_o(0, 64, 0);
		// The container is built directly on the player's inventory and the tile entity, without
		// opening a GUI.
		c = new ContainerUpgradeTable(p.field_71071_by, te);
	}

	private static ItemStack module(String name) {
		// The stack's damage is the meta that Module registers under the given name.
		return new ItemStack(ItemMain.Module, 1, Module.getModuleFromName(name).getMeta());
	}

	private void click(int slot, ItemStack held) {
		// The given stack becomes the one the player holds before clicking; null means an empty
		// hand.
		p.field_71071_by.func_70437_b(held);
		c.func_75144_a(slot, 0, 0, p);
	}

	@Test
	public void modulesAreKeptInTheTemplateAndComeBackWithIt() {
		table();
		click(0, module("ExpandersTemplate"));
		// Results are read only after a tick, which lets the table bring slot 0's tag and slots 1
		// to 8 into line.
		tick(w, 1);
		click(1, module("DamageModule"));
		click(2, module("EpicDamageModule"));
		tick(w, 1);
		Effect e = Effect.loadEffectFromNBT(te.func_70301_a(0).field_77990_d.func_74775_l("Effect"));
		// DamageModule alone gives 1.0 (see the renamed-template test), so EpicDamageModule adds
		// 10.0 for the total of 11.0.
		assertEquals(11.0F, e.getDamage(), 0);
		// The stored inventory keeps module metas 3 and 8 in slot order.
		assertEquals(3, e.getInventory()[0].func_77960_j());
		assertEquals(8, e.getInventory()[1].func_77960_j());

		// Clicking slot 0 with an empty hand picks up the template, which is then read from the
		// player's held stack.
		click(0, null);
		ItemStack template = p.field_71071_by.func_70445_o();
		click(0, module("NameTemplate"));
		assertNull("slot 0 refuses while slots 1 to 8 hold modules", te.func_70301_a(0));
		tick(w, 1);
		// With the template gone, one tick empties slots 1 to 8.
		for (int i = 1; i < 9; i++) assertNull(te.func_70301_a(i));

		// Putting the same template back refills slots 1 and 2 after a tick and leaves slot 3
		// empty.
		click(0, template);
		assertSame(ItemMain.Module, te.func_70301_a(0).func_77973_b());
		tick(w, 1);
		assertEquals(3, te.func_70301_a(1).func_77960_j());
		assertEquals(8, te.func_70301_a(2).func_77960_j());
		assertNull(te.func_70301_a(3));
	}

	@Test
	public void nameTemplateJoinsTheNamesOfItsItems() {
		table();
		click(0, module("NameTemplate"));
		tick(w, 1);
		// Renamed stacks go into slots 1, 3 and 5, leaving 2 and 4 empty. The result has single
		// spaces and no gaps: "Big Sword Blade".
		click(1, new ItemStack(Blocks.field_150346_d).func_151001_c("Big"));
		click(3, new ItemStack(Blocks.field_150348_b).func_151001_c("Sword"));
		click(5, new ItemStack(Items.field_151048_u, 1, 100).func_151001_c("Blade"));
		tick(w, 1);
		assertEquals("Big Sword Blade", te.func_70301_a(0).field_77990_d.func_74775_l("Effect").func_74779_i("Name"));
	}

	@Test
	public void aRenamedTemplateKeepsItsModulesAndDropsWithThemWhenTheTableBreaks() {
		table();
		// The template is renamed before it goes in.
		click(0, module("ExpandersTemplate").func_151001_c("Mine"));
		tick(w, 1);
		click(1, module("DamageModule"));
		tick(w, 1);
		assertEquals(1.0F, Effect.loadEffectFromNBT(te.func_70301_a(0).field_77990_d.func_74775_l("Effect")).getDamage(), 0);

		// Removing the table spawns exactly one item entity: the template, with its name and the
		// module from slot 1 kept in its tag.
		w.func_147468_f(0, 64, 0);
		List<ItemStack> drops = new ArrayList<ItemStack>();
		for (Object o : w.field_72996_f) if (o instanceof EntityItem) drops.add(((EntityItem) o).func_92059_d());
		assertEquals(1, drops.size());
		assertEquals("Mine", drops.get(0).func_82833_r());
		assertEquals(3, Effect.loadEffectFromNBT(drops.get(0).field_77990_d.func_74775_l("Effect")).getInventory()[0].func_77960_j());
	}
}
