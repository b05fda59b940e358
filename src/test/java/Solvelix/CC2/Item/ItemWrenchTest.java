/*
 * Checks the ChaosWrench on blocks and entities, and the items it leaves behind. On a block with a
 * tile entity, it removes the block and drops a WrenchDrop item whose tag records the block id,
 * and that item places the block back with its contents. Plain blocks are left alone. On a horse
 * it kills the animal and drops an EntityCoin that spawns an equal horse, while players are
 * untouched.
 */
package Solvelix.CC2.Item;

import static org.junit.Assert.*;

import Solvelix.CC2.LoadedMod;
import Solvelix.CC2.EntityTile.UpgradeTable.TileEntityUpgradeTable;
import Solvelix.CC2.Main.BlockMain;
import Solvelix.CC2.Main.ItemMain;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.world.World;

import org.junit.Test;

public class ItemWrenchTest extends LoadedMod {

	/**
	 * Skips dead item entities and returns the first live stack of the given item, or null when
	 * there is none.
	 */
	private static ItemStack dropped(World world, Item item) {
		for (Object o : world.field_72996_f)
			if (o instanceof EntityItem && !((EntityItem) o).field_70128_L && ((EntityItem) o).func_92059_d().func_77973_b() == item) return ((EntityItem) o).func_92059_d();
		return null;
	}

	@Test
	public void wrenchMovesAnUpgradeTableWithItsItemsAndLeavesPlainBlocks() {
		World world = world();
		EntityPlayer player = player(world, "mover", 0, 65, 0);
		ItemStack wrench = new ItemStack(ItemMain.ChaosWrench);
		world.func_147449_b(3, 64, 0, Blocks.field_150348_b);
		// The entity count taken beforehand shows, by staying the same, that using the wrench on
		// plain stone drops nothing.
		int entities = world.field_72996_f.size();
		wrench.func_77973_b().func_77648_a(wrench, player, world, 3, 64, 0, 1, 0.5F, 0.5F, 0.5F);
		assertSame(Blocks.field_150348_b, world.func_147439_a(3, 64, 0));
		assertEquals(entities, world.field_72996_f.size());

		// The table gets five OnyxGem in slot 2 before it is wrenched.
		world.func_147449_b(0, 64, 0, BlockMain.UpgradeTable);
		((TileEntityUpgradeTable) world.func_147438_o(0, 64, 0)).func_70299_a(2, new ItemStack(ItemMain.OnyxGem, 5));
		wrench.func_77973_b().func_77648_a(wrench, player, world, 0, 64, 0, 1, 0.5F, 0.5F, 0.5F);
		assertTrue(world.func_147437_c(0, 64, 0));
		ItemStack drop = dropped(world, Item.func_150898_a(BlockMain.WrenchDrop));
		// The drop's "WrenchDrop_ID" holds the numeric id of the upgrade table block.
		assertEquals(Block.func_149682_b(BlockMain.UpgradeTable), drop.field_77990_d.func_74762_e("WrenchDrop_ID"));

		// Using the drop on side 1 of the stone at (3, 64, 0) places the table at y 65 above it,
		// with the five gems still in slot 2 and the drop's stack size down to 0.
		assertTrue(drop.func_77973_b().func_77648_a(drop, player, world, 3, 64, 0, 1, 0.5F, 0.5F, 0.5F));
		assertSame(BlockMain.UpgradeTable, world.func_147439_a(3, 65, 0));
		ItemStack gems = ((TileEntityUpgradeTable) world.func_147438_o(3, 65, 0)).func_70301_a(2);
		assertSame(ItemMain.OnyxGem, gems.func_77973_b());
		assertEquals(5, gems.field_77994_a);
		assertEquals(0, drop.field_77994_a);
	}

	@Test
	public void aTileBlockWithNoItemFormIsPickedUpUnderTheBlocksName() {
		World world = world();
		EntityPlayer player = player(world, "mover", 0, 65, 0);
		// An anonymous BlockContainer whose tile entity is a furnace, with the unlocalized name
		// "sign".
		Block sign = new BlockContainer(Material.field_151575_d) { // has no item, like the game's wall sign
			public TileEntity func_149915_a(World w, int meta) {
				return new TileEntityFurnace();
			}
		}.func_149663_c("sign");
		world.func_147449_b(0, 64, 0, sign);
		ItemStack wrench = new ItemStack(ItemMain.ChaosWrench);
		wrench.func_77973_b().func_77648_a(wrench, player, world, 0, 64, 0, 1, 0.5F, 0.5F, 0.5F);
		assertTrue(world.func_147437_c(0, 64, 0));
		// With no item form, the drop's display name is the block's key "tile.sign.name".
		assertEquals("tile.sign.name", dropped(world, Item.func_150898_a(BlockMain.WrenchDrop)).func_82833_r());
	}

	@Test
	public void wrenchTurnsAHorseIntoACoinThatSpawnsItBackButLeavesPlayers() {
		World world = world();
		EntityPlayer player = player(world, "rider", 0, 65, 0), other = player(world, "other", 1, 65, 0);
		ItemStack wrench = new ItemStack(ItemMain.ChaosWrench);
		EntityHorse horse = new EntityHorse(world);
		horse.func_70107_b(2, 65, 0);
		// The health of 7.5 set on this horse must be read back from the horse the coin spawns.
		horse.func_70606_j(7.5F);
		world.func_72838_d(horse);

		// On another player the wrench returns false, kills nothing and drops no coin.
		assertFalse(wrench.func_77973_b().func_111207_a(wrench, player, other));
		assertFalse(other.field_70128_L);
		assertNull(dropped(world, ItemMain.EntityCoin));

		assertTrue(wrench.func_77973_b().func_111207_a(wrench, player, horse));
		assertTrue(horse.field_70128_L);
		ItemStack coin = dropped(world, ItemMain.EntityCoin);
		world.func_147449_b(5, 64, 5, Blocks.field_150348_b);
		// The coin used on top of the stone at (5, 64, 5) spawns the horse at y 65 and uses up the
		// stack.
		assertTrue(coin.func_77973_b().func_77648_a(coin, player, world, 5, 64, 5, 1, 0.5F, 0.5F, 0.5F));
		EntityHorse back = null;
		// The dead original stays in the entity list, so the new horse is any EntityHorse that is
		// not it.
		for (Object o : world.field_72996_f) if (o instanceof EntityHorse && o != horse) back = (EntityHorse) o;
		assertEquals(7.5F, back.func_110143_aJ(), 0.0F);
		assertEquals(65.0D, back.field_70163_u, 0.0D);
		assertEquals(0, coin.field_77994_a);
	}
}
