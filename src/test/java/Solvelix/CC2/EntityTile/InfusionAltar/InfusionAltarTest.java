/*
 * Drives the infusion altar through its core block, tile entity and recipe handler. build sets up
 * the core and its four columns, click activates the core for a player, and formed does both and
 * then loads slot 0 with a wand and the next slots with inputs. The tests check four things.
 * Activation swaps each column for the three dummy blocks and opens the container on the server or
 * the screen on the client. A recipe runs only after 200 ticks with the right wand damage.
 * Breaking a dummy undoes the structure until it is formed again. Recipes can be looked up from
 * their output.
 */
package Solvelix.CC2.EntityTile.InfusionAltar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Solvelix.CC2.Handler.InfusionAltarRecipeHandler;
import Solvelix.CC2.LoadedMod;
import Solvelix.CC2.Main.BlockMain;
import Solvelix.CC2.Main.ItemMain;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.Test;

public class InfusionAltarTest extends LoadedMod {
	/**
	 * Four x/z offsets, each two blocks from the core along one axis, so no column touches the
	 * core or another column.
	 */
	private static final int[][] COLUMNS = {{2, 0}, {-2, 0}, {0, 2}, {0, -2}};
	/**
	 * Indexed by height: LAYERS[0] sits at y 64 level with the core, LAYERS[2] at y 66;
	 * assertColumns expects its arguments in the same order.
	 */
	private static final Block[] LAYERS = {Blocks.field_150343_Z, Blocks.field_150385_bj, Blocks.field_150426_aN};

	/** The core at (0, 64, 0) with its four columns built. */
	private static TileEntityInfusionAltarCore build(World world) {
		world.func_147449_b(0, 64, 0, BlockMain.InfusionAltarCore);
		// Sets twelve blocks in all: LAYERS[y] at height 64 + y in each of the four columns.
		for (int[] c : COLUMNS) for (int y = 0; y < 3; y++) world.func_147449_b(c[0], 64 + y, c[1], LAYERS[y]);
		// The cast holds only if the core block creates a TileEntityInfusionAltarCore at its own
		// position when set.
		return (TileEntityInfusionAltarCore) world.func_147438_o(0, 64, 0);
	}

	private static void click(World world, EntityPlayer player) {
		// Activates on side 1 with the hit point at the block's centre, and requires true even
		// when the structure is wrong, as in the broken-column case below.
		assertTrue(BlockMain.InfusionAltarCore.func_149727_a(world, 0, 64, 0, player, 1, 0.5F, 0.5F, 0.5F));
	}

	private static void assertColumns(World world, Block... layers) {
		for (int[] c : COLUMNS) for (int y = 0; y < 3; y++) assertSame(layers[y], world.func_147439_a(c[0], 64 + y, c[1]));
	}

	/** A formed altar with the given wand (null: none) and inputs, each stack of two. */
	private static TileEntityInfusionAltarCore formed(World world, ItemStack wand, Item... inputs) {
		TileEntityInfusionAltarCore core = build(world);
		// The player at (0.5, 65, 1.5) stands next to the core; the click forms the altar before
		// any slot is filled.
		click(world, player(world, "p", 0.5, 65, 1.5));
		// Slot 0 is the wand slot; null leaves it empty.
		core.func_70299_a(0, wand);
		// Inputs fill slots 1 upward, so four inputs take slots 1 to 4.
		for (int i = 0; i < inputs.length; i++) core.func_70299_a(i + 1, new ItemStack(inputs[i], 2));
		return core;
	}

	private static void assertStack(ItemStack stack, Item item, int size, int damage) {
		assertSame(item, stack.func_77973_b());
		assertEquals(size, stack.field_77994_a);
		assertEquals(damage, stack.func_77960_j());
	}

	private static void assertNoOutput(TileEntityInfusionAltarCore core) {
		// Slots 9 to 17 are the output range, and every one of the nine must be empty.
		for (int slot = 9; slot < 18; slot++) assertNull(core.func_70301_a(slot));
	}

	@Test
	public void clickingTheCoreFormsTheAltarAndOpensItsScreen() {
		World world = world();
		build(world);
		EntityPlayer player = player(world, "p", 0.5, 65, 1.5);
		click(world, player);
		assertColumns(world, BlockMain.InfusionAltarDummy1, BlockMain.InfusionAltarDummy2, BlockMain.InfusionAltarDummy3);
		// On the server world, activation leaves the player with the altar's container open.
		assertTrue(player.field_71070_bA instanceof ContainerInfusionAltar);

		// The same check on a client world: the client player is installed on the Minecraft
		// singleton so that activation opens the GUI instead of a container.
		WorldClient client = new WorldClient();
		build(client);
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71441_e = client;
		mc.field_71439_g = new EntityClientPlayerMP(client, "c");
		mc.field_71439_g.func_70107_b(0.5, 65, 1.5);
		client.func_72838_d(mc.field_71439_g);
		click(client, mc.field_71439_g);
		assertTrue(mc.field_71462_r instanceof GuiInfusionAltar);

		World wrong = world();
		TileEntityInfusionAltarCore core = build(wrong);
		// Sets a different block at the top of the (0, -2) column. The two checks below show that
		// nothing is converted, whether in the other columns or lower in the damaged one.
		wrong.func_147449_b(0, 66, -2, Blocks.field_150348_b);
		EntityPlayer other = player(wrong, "o", 0.5, 65, 1.5);
		click(wrong, other);
		// Activation still returned true inside click, yet the core stays invalid and no container
		// opens.
		assertFalse(core.getIsValid());
		assertSame(Blocks.field_150343_Z, wrong.func_147439_a(2, 64, 0));
		assertSame(Blocks.field_150385_bj, wrong.func_147439_a(0, 65, -2));
		assertFalse(other.field_71070_bA instanceof ContainerInfusionAltar);
	}

	@Test
	public void aWandOfDamageZeroInfusesSlimeBallsAndTheWandItselfNeedsNoWand() {
		World world = world();
		TileEntityInfusionAltarCore core = formed(world, new ItemStack(ItemMain.ChaosWand, 1, 0), ItemMain.BioScrap, Items.field_151126_ay, Items.field_151110_aK, Items.field_151102_aT);
		// 199 ticks give nothing and the 200th gives the output, so a craft takes exactly 200
		// ticks.
		tick(world, 199);
		assertNoOutput(core);
		tick(world, 1);
		// One craft takes one of each input and yields a stack of two: each input goes from 2 to 1
		// while slot 9 gets 2 items of damage 0.
		assertStack(core.func_70301_a(9), Items.field_151123_aH, 2, 0);
		for (int slot = 1; slot <= 4; slot++) assertEquals(1, core.func_70301_a(slot).field_77994_a);

		World other = world();
		// The same inputs without a wand craft nothing, and all four stacks keep their two items.
		TileEntityInfusionAltarCore bare = formed(other, null, ItemMain.BioScrap, Items.field_151126_ay, Items.field_151110_aK, Items.field_151102_aT);
		tick(other, 200);
		assertNoOutput(bare);
		for (int slot = 1; slot <= 4; slot++) assertEquals(2, bare.func_70301_a(slot).field_77994_a);

		// Reassigns world to a fresh one. ChaosGem plus Items.field_151055_y with no wand gives a
		// ChaosWand of damage 0, so the wand's own recipe needs no wand.
		TileEntityInfusionAltarCore gem = formed(world = world(), null, ItemMain.ChaosGem, Items.field_151055_y);
		tick(world, 200);
		assertStack(gem.func_70301_a(9), ItemMain.ChaosWand, 1, 0);
	}

	@Test
	public void spawnEggsNeedAWandOfDamageOne() {
		World world = world();
		// With a damage-0 wand these two inputs produce nothing after 200 ticks.
		TileEntityInfusionAltarCore core = formed(world, new ItemStack(ItemMain.ChaosWand, 1, 0), Items.field_151063_bx, Items.field_151016_H);
		tick(world, 200);
		assertNoOutput(core);
		// Swapping in a damage-1 wand makes the next 200 ticks produce one Items.field_151063_bx
		// of damage 50.
		core.func_70299_a(0, new ItemStack(ItemMain.ChaosWand, 1, 1));
		tick(world, 200);
		assertStack(core.func_70301_a(9), Items.field_151063_bx, 1, 50);
	}

	@Test
	public void breakingADummyRevertsTheColumnsUntilFormedAgain() {
		World world = world();
		TileEntityInfusionAltarCore core = formed(world, new ItemStack(ItemMain.ChaosWand, 1, 0), ItemMain.BioScrap, Items.field_151126_ay, Items.field_151110_aK, Items.field_151102_aT);
		// The player that formed created is the first in the world's player list. Clearing its
		// container lets the later click show that the screen reopens.
		EntityPlayer player = (EntityPlayer) world.field_73010_i.get(0);
		player.field_71070_bA = null;
		// Removing the middle dummy of the (2, 0) column invalidates the core and leaves
		// Blocks.field_150350_a at that spot.
		world.func_147468_f(2, 65, 0);
		assertFalse(core.getIsValid());
		assertSame(Blocks.field_150350_a, world.func_147439_a(2, 65, 0));
		world.func_147449_b(2, 65, 0, Blocks.field_150385_bj);
		// Once the removed block is set back, every column reads as plain LAYERS again, so the
		// other dummies were reverted too.
		assertColumns(world, LAYERS);
		// An unformed altar does not craft, even with the wand and all inputs in place.
		tick(world, 200);
		assertNoOutput(core);

		// Clicking again re-forms the altar and reopens the container, and the next 200 ticks
		// craft as before.
		click(world, player);
		assertTrue(player.field_71070_bA instanceof ContainerInfusionAltar);
		tick(world, 200);
		assertStack(core.func_70301_a(9), Items.field_151123_aH, 2, 0);
	}

	@Test
	public void recipesAreFoundFromTheirOutput() {
		// The lookup returns an array of eight input stacks with unused places null; a damage-2
		// ChaosWand is the queried output.
		ItemStack[] inputs = InfusionAltarRecipeHandler.Recipes().getRecipeFromOutput(new ItemStack(ItemMain.ChaosWand, 1, 2));
		Item[] items = new Item[8];
		// Maps each stack to its item, keeping null for empty places so the whole array can be
		// compared at once.
		for (int i = 0; i < 8; i++) items[i] = inputs[i] == null ? null : inputs[i].func_77973_b();
		assertArrayEquals(new Item[] {Items.field_151045_i, Items.field_151042_j, Items.field_151043_k, ItemMain.ChaosWand, null, null, null, null}, items);
		assertEquals(0, inputs[0].func_77960_j());
		// The fourth input is a ChaosWand of damage 1, so the damage-2 wand is made from the
		// damage-1 wand.
		assertEquals(1, inputs[3].func_77960_j());
		// An output that has no recipe returns null rather than an array.
		assertNull(InfusionAltarRecipeHandler.Recipes().getRecipeFromOutput(new ItemStack(Items.field_151055_y)));
	}
}
