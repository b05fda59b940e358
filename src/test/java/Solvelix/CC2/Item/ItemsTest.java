/*
 * Tests the apple, the knives and the mattock and war hammer in a fresh server world from
 * LoadedMod. Each test puts the item in the player's selected slot with hold and calls item or
 * player methods directly. Where an action takes time, the world is ticked before the test checks
 * the stack, effects, drops or health.
 */
package Solvelix.CC2.Item;

import static org.junit.Assert.*;

import Solvelix.CC2.LoadedMod;
import Solvelix.CC2.Main.ItemMain;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

import org.junit.Test;

public class ItemsTest extends LoadedMod {

	/**
	 * Writes a new stack of the given size, with damage 0, into the selected hotbar slot and
	 * returns that same object, so callers can watch its size change in place; a null item empties
	 * the slot and returns null.
	 */
	private static ItemStack hold(EntityPlayer player, Item item, int size) {
		return player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = item == null ? null : new ItemStack(item, size, 0);
	}

	@Test
	public void eatingAnOnyxAppleGivesItsEffectsAndFoodAndSneakingFirstCuresMilkEffects() {
		World world = world();
		EntityPlayer player = player(world, "eater", 0, 64, 0);
		// An effect the player has before eating, lasting 1000 ticks: the plain bite must leave it
		// and the sneaking bite must remove it.
		player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 1000, 0));
		ItemStack apples = hold(player, ItemMain.Apple, 3);
		apples.func_77973_b().func_77659_a(apples, world, player);
		// Using the item only starts eating, so the world is ticked 32 times to let the use finish
		// before any check.
		tick(world, 32);
		assertEquals(2, apples.field_77994_a);
		assertSame(apples, player.func_70694_bm());
		assertEquals(2, player.func_70660_b(Potion.field_76422_e).func_76458_c());
		assertTrue(player.func_82165_m(Potion.field_76439_r.field_76415_H));
		assertTrue(player.func_82165_m(Potion.field_76426_n.field_76415_H));
		assertEquals(20.0F, player.func_71024_bL().func_75115_e(), 0.0F);
		assertTrue(player.func_82165_m(Potion.field_76424_c.field_76415_H));

		// Second bite while sneaking, stack 2 down to 1: the effect added up front is gone, while
		// one of the apple's own effects remains.
		player.func_70095_a(true);
		apples.func_77973_b().func_77659_a(apples, world, player);
		tick(world, 32);
		assertEquals(1, apples.field_77994_a);
		assertFalse(player.func_82165_m(Potion.field_76424_c.field_76415_H));
		assertTrue(player.func_82165_m(Potion.field_76439_r.field_76415_H));
	}

	/**
	 * Counts the bio scrap item entities in the world after 200 hits with the given knife on one
	 * pig. Reseeding the world random to 7 gives both knives the same draw sequence, so the
	 * comparison is repeatable.
	 */
	private static int bioScrap(World world, Item knife) {
		world.field_73012_v.setSeed(7);
		EntityPlayer player = player(world, "hunter", 0, 64, 0);
		EntityPig pig = new EntityPig(world);
		world.func_72838_d(pig);
		ItemStack stack = hold(player, knife, 1);
		for (int i = 0; i < 200; i++) stack.func_77961_a(pig, player);
		int n = 0;
		for (Object o : world.field_72996_f)
			if (o instanceof EntityItem && ((EntityItem) o).func_92059_d().func_77973_b() == ItemMain.BioScrap) n++;
		return n;
	}

	@Test
	public void knife7DropsBioScrapFarMoreOftenThanKnife1() {
		int one = bioScrap(world(), ItemMain.WoodenKnife), seven = bioScrap(world(), ItemMain.ChaosKnife);
		assertTrue(one > 0);
		// With equal seeds, the seventh knife must give more than four times the first knife's
		// scrap, and the first must give at least one so the ratio is not 0 against 0; the message
		// shows both counts.
		assertTrue(one + " / " + seven, seven > 4 * one);
	}

	@Test
	public void ultiMattockHarvestsObsidianAndUltiWarHammerHits16Harder() {
		World world = world();
		EntityPlayer player = player(world, "smith", 0, 64, 0);
		assertFalse(ForgeHooks.canHarvestBlock(Blocks.field_150343_Z, player, 0));
		hold(player, ItemMain.UltiMattock, 1);
		assertTrue(ForgeHooks.canHarvestBlock(Blocks.field_150343_Z, player, 0));

		EntityPlayer a = player(world, "a", 1, 64, 0), b = player(world, "b", 2, 64, 0);
		// A bare-handed hit on a sets the baseline, so a's health minus b's health is exactly the
		// hammer's extra damage of 16.
		hold(player, null, 0);
		player.func_71059_n(a);
		hold(player, ItemMain.UltiWarHammer, 1);
		player.func_71059_n(b);
		assertEquals(16.0F, a.func_110143_aJ() - b.func_110143_aJ(), 0.0F);
	}
}
