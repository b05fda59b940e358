/*
 * Inventory of the altar, ticked on the server. While the structure is formed, each tick looks up
 * a recipe from the eight input slots and the wand tier. If an output slot has room, it counts up
 * to 200 ticks, then takes one item from every input and adds the result to that output slot.
 * Forming and unforming swap twelve column blocks between raw blocks and dummy blocks whose tiles
 * point back here. The formed flag, the cook time and all 18 slots are saved to NBT.
 */
package Solvelix.CC2.EntityTile.InfusionAltar;

import Solvelix.CC2.Handler.InfusionAltarRecipeHandler;
import Solvelix.CC2.Main.BlockMain;
import Solvelix.CC2.Main.ItemMain;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

public class TileEntityInfusionAltarCore extends TileEntity implements ISidedInventory {
	/**
	 * Slot layout: 0 the ChaosWand, 1 to 8 inputs, 9 to 17 outputs.
	 */
	public ItemStack[] SlotAltar = new ItemStack[18];
	/**
	 * The container syncs this value to the client. It resets to 0 whenever no recipe matches or
	 * no output has room, so changing the inputs loses the progress.
	 */
	public int furnaceCookTime = 0;
	/**
	 * Ticks one infusion takes.
	 */
	public static final int cookTime = 200;

	/**
	 * The flag is saved, so a reloaded core keeps working without being formed again.
	 */
	private boolean isValidMultiblock = false;

	/**
	 * Every slot index; all sides get the same array.
	 */
	private static final int[] slotsAll = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17};

	public boolean getIsValid()
	{
		return isValidMultiblock;
	}

	/**
	 * Reverting replaces the dummies, which calls back here through their breakBlock; the flag,
	 * cleared first, ends those calls.
	 */
	public void invalidateMultiblock()
	{
		if (isValidMultiblock) revertDummies();
	}

	/**
	 * The structure is four columns three blocks high at (2, 0), (-2, 0), (0, 2) and (0, -2) from
	 * the core. Part i (0 to 11) is layer i % 3 of column i / 3; these give its position.
	 */
	private int partX(int i)
	{
		// Example: i = 7 is column 2, layer 1, giving x + 0, y + 1, z + 2.
		return field_145851_c + (i < 3 ? 2 : i < 6 ? -2 : 0);
	}

	private int partY(int i)
	{
		return field_145848_d + i % 3;
	}

	private int partZ(int i)
	{
		return field_145849_e + (i < 6 ? 0 : i < 9 ? 2 : -2);
	}

	/**
	 * Layer 0 is obsidian, 1 nether brick and 2 glowstone; formed, each becomes its dummy.
	 */
	private Block partBlock(int i, boolean dummy)
	{
		if (i % 3 == 0) return dummy ? BlockMain.InfusionAltarDummy1 : Blocks.field_150343_Z;
		if (i % 3 == 1) return dummy ? BlockMain.InfusionAltarDummy2 : Blocks.field_150385_bj;
		return dummy ? BlockMain.InfusionAltarDummy3 : Blocks.field_150426_aN;
	}

	private boolean partsAre(boolean dummy)
	{
		for (int i = 0; i < 12; i++)
		{
			// The check stops at the first part that does not match.
			if (field_145850_b.func_147439_a(partX(i), partY(i), partZ(i)) != partBlock(i, dummy)) return false;
		}
		return true;
	}

	public boolean checkIfProperlyFormed()
	{
		return partsAre(false);
	}

	public boolean checkIfCanUse()
	{
		return partsAre(true);
	}

	/**
	 * Swaps each column block for its dummy and links the dummy's tile entity to this core.
	 */
	public void convertDummies()
	{
		for (int i = 0; i < 12; i++)
		{
			// The fetch just after this returns the new dummy's tile. The cast holds because each
			// dummy block makes a TileEntityInfusionAltarDummy1 or a subclass of it.
			field_145850_b.func_147449_b(partX(i), partY(i), partZ(i), partBlock(i, true));
			field_145850_b.func_147471_g(partX(i), partY(i), partZ(i));
			((TileEntityInfusionAltarDummy1) field_145850_b.func_147438_o(partX(i), partY(i), partZ(i))).setCore(this);
		}
		isValidMultiblock = true;
	}

	/**
	 * Only blocks that are still dummies are put back.
	 */
	private void revertDummies()
	{
		isValidMultiblock = false;
		for (int i = 0; i < 12; i++)
		{
			// A part a player has already broken or changed is left alone; only parts that are
			// still dummies go back to raw blocks.
			if (field_145850_b.func_147439_a(partX(i), partY(i), partZ(i)) == partBlock(i, true))
			{
				field_145850_b.func_147449_b(partX(i), partY(i), partZ(i), partBlock(i, false));
				field_145850_b.func_147471_g(partX(i), partY(i), partZ(i));
			}
		}
	}

	/**
	 * The wand's damage + 1 with a ChaosWand in slot 0, else 0.
	 */
	public int getTier()
	{
		// Example: a wand of damage 2 gives tier 3.
		if (SlotAltar[0] != null && SlotAltar[0].func_77973_b() == ItemMain.ChaosWand) return SlotAltar[0].func_77960_j() + 1;
		return 0;
	}

	private ItemStack getResult()
	{
		// Nine entries let the index equal the slot number, leaving index 0 unused. Empty inputs
		// pass as null with damage 0.
		Item id[] = new Item[9];
		int m[] = new int[9];
		for (int slot = 1; slot <= 8; slot++)
		{
			if (SlotAltar[slot] != null)
			{
				id[slot] = SlotAltar[slot].func_77973_b();
				m[slot] = SlotAltar[slot].func_77960_j();
			}
		}
		return InfusionAltarRecipeHandler.Recipes().getRecipe(id[1], m[1], id[2], m[2], id[3], m[3], id[4], m[4], id[5], m[5], id[6], m[6], id[7], m[7], id[8], m[8], getTier());
	}

	public void func_145845_h()
	{
		// Only the server crafts. An unformed altar returns here without touching its cook time.
		if (field_145850_b.field_72995_K || !isValidMultiblock) return;

		ItemStack result = getResult();
		// 0 serves as the "nothing possible" value, since output slots start at 9.
		int slot = result == null ? 0 : getSlotAvailable(result);
		if (slot == 0)
		{
			furnaceCookTime = 0;
			return;
		}
		// Example: counting from 0, the 200th tick with a usable result finishes the infusion.
		if (++furnaceCookTime >= cookTime)
		{
			furnaceCookTime = 0;
			for (int input = 1; input <= 8; input++)
			{
				// Every non-empty input loses one item, whatever the recipe; empty slots return
				// null and are skipped.
				func_70298_a(input, 1);
			}
			// The result is copied, so the recipe's own stack is never stored in a slot.
			if (SlotAltar[slot] == null) SlotAltar[slot] = result.func_77946_l();
			else SlotAltar[slot].field_77994_a += result.field_77994_a;
			func_70296_d();
		}
	}

	/**
	 * The first output slot that is empty or holds the same item and damage with room for the
	 * stack; 0 when none does.
	 */
	public int getSlotAvailable(ItemStack stack)
	{
		for (int slot = 9; slot <= 17; slot++)
		{
			if (SlotAltar[slot] == null) return slot;
			if (SlotAltar[slot].func_77973_b() == stack.func_77973_b() && SlotAltar[slot].func_77960_j() == stack.func_77960_j())
			{
				int size = SlotAltar[slot].field_77994_a + stack.field_77994_a;
				// Example: 60 in the slot plus a result of 8 makes 68, over 64, so the next slot
				// is tried.
				if (size <= func_70297_j_() && size <= stack.func_77976_d()) return slot;
			}
		}
		return 0;
	}

	public int getCookProgressScaled(int scaleVal)
	{
		// Example: 150 ticks scaled to 24 gives 150 * 24 / 200 = 18.
		return furnaceCookTime * scaleVal / cookTime;
	}

	@Override
	public int func_70302_i_()
	{
		return SlotAltar.length;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return SlotAltar[slot];
	}

	@Override
	public ItemStack func_70298_a(int slot, int count)
	{
		if (SlotAltar[slot] == null) return null;
		ItemStack itemStack = SlotAltar[slot].func_77979_a(count);
		// A slot emptied by the split becomes null, which the null checks elsewhere rely on.
		if (SlotAltar[slot].field_77994_a <= 0) SlotAltar[slot] = null;
		return itemStack;
	}

	@Override
	public ItemStack func_70304_b(int slot)
	{
		ItemStack stack = SlotAltar[slot];
		SlotAltar[slot] = null;
		return stack;
	}

	@Override
	public void func_70299_a(int slot, ItemStack itemStack)
	{
		SlotAltar[slot] = itemStack;
		// A stack over 64 is cut down in place.
		if (itemStack != null && itemStack.field_77994_a > func_70297_j_()) itemStack.field_77994_a = func_70297_j_();
	}

	@Override
	public String func_145825_b()
	{
		return "ChaosAltar.container.InfusionAltarCore";
	}

	@Override
	public boolean func_145818_k_()
	{
		return false;
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer entityPlayer)
	{
		// Usable only while this is still the tile at its position and the player's squared
		// distance to its centre is at most 64, that is 8 blocks.
		return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this && entityPlayer.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D) <= 64.0D;
	}

	@Override
	public void func_70295_k_() {}

	@Override
	public void func_70305_f() {}

	@Override
	public boolean func_94041_b(int slot, ItemStack itemStack)
	{
		// Slot 0 takes only a ChaosWand, the inputs anything, the outputs nothing.
		if (slot == 0) return itemStack.func_77973_b() == ItemMain.ChaosWand;
		// Outputs 9 to 17 return false, so neither players nor sides can insert there.
		return slot <= 8;
	}

	@Override
	public int[] func_94128_d(int side)
	{
		return slotsAll;
	}

	@Override
	public boolean func_102007_a(int slot, ItemStack itemStack, int side)
	{
		return func_94041_b(slot, itemStack);
	}

	@Override
	public boolean func_102008_b(int slot, ItemStack itemStack, int side)
	{
		// Only results are taken out from the sides.
		return slot >= 9;
	}

	@Override
	public void func_145839_a(NBTTagCompound tagCompound)
	{
		super.func_145839_a(tagCompound);
		isValidMultiblock = tagCompound.func_74767_n("isValidMultiblock");
		// The cook time is saved as a short; 200 fits.
		furnaceCookTime = tagCompound.func_74765_d("CookTime");

		NBTTagList itemList = tagCompound.func_150295_c("Items", 10);
		// A fresh array drops the old contents before the saved stacks are loaded.
		SlotAltar = new ItemStack[func_70302_i_()];
		for (int index = 0; index < itemList.func_74745_c(); ++index)
		{
			NBTTagCompound itemTag = itemList.func_150305_b(index);
			// The slot byte is read unsigned; any index past 17 is ignored.
			int slot = itemTag.func_74771_c("Slot") & 255;
			if (slot < SlotAltar.length) SlotAltar[slot] = ItemStack.func_77949_a(itemTag);
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound tagCompound)
	{
		super.func_145841_b(tagCompound);
		tagCompound.func_74757_a("isValidMultiblock", isValidMultiblock);
		tagCompound.func_74777_a("CookTime", (short) furnaceCookTime);

		NBTTagList itemList = new NBTTagList();
		for (int index = 0; index < SlotAltar.length; ++index)
		{
			if (SlotAltar[index] != null)
			{
				NBTTagCompound itemTag = new NBTTagCompound();
				itemTag.func_74774_a("Slot", (byte) index);
				SlotAltar[index].func_77955_b(itemTag);
				itemList.func_74742_a(itemTag);
			}
		}
		tagCompound.func_74782_a("Items", itemList);
	}
}
