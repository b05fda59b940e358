package Solvelix.CC2.EntityTile.InfusionAltar;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Slot order is 0-17 altar (0 wand, 1-8 inputs, 9-17 outputs), then 18-44 player main inventory,
 * then 45-53 hotbar.
 */
public class ContainerInfusionAltar extends Container {
	private TileEntityInfusionAltarCore tileEntity;
	private int lastCookTime = 0;

	public ContainerInfusionAltar(InventoryPlayer playerInventory, TileEntityInfusionAltarCore tileEntity)
	{
		this.tileEntity = tileEntity;
		// The wand sits in the middle of a 3x3 ring of inputs; the outputs form a 3x3 grid on the
		// right.
		addAltarSlot(0, 35, 35);
		for (int i = 0; i < 9; i++)
		{
			if (i != 4) addAltarSlot(i < 4 ? i + 1 : i, 17 + i % 3 * 18, 17 + i / 3 * 18);
		}
		for (int i = 0; i < 9; i++)
		{
			addAltarSlot(9 + i, 116 + i % 3 * 18, 17 + i / 3 * 18);
		}
		bindPlayerInventory(playerInventory);
	}

	/**
	 * Each altar slot accepts only what the tile entity allows for that index.
	 */
	private void addAltarSlot(final int index, int x, int y)
	{
		func_75146_a(new Slot(tileEntity, index, x, y) {
			@Override
			public boolean func_75214_a(ItemStack is)
			{
				return ContainerInfusionAltar.this.tileEntity.func_94041_b(index, is);
			}
		});
	}

	@Override
	public void func_75132_a(ICrafting crafting)
	{
		super.func_75132_a(crafting);
		crafting.func_71112_a(this, 0, tileEntity.furnaceCookTime);
	}

	@Override
	public void func_75142_b()
	{
		super.func_75142_b();
		if (lastCookTime != tileEntity.furnaceCookTime)
		{
			for (int i = 0; i < field_75149_d.size(); i++)
			{
				((ICrafting) field_75149_d.get(i)).func_71112_a(this, 0, tileEntity.furnaceCookTime);
			}
		}
		lastCookTime = tileEntity.furnaceCookTime;
	}

	/**
	 * Client side: stores the cook time sent under id 0.
	 */
	public void func_75137_b(int id, int value)
	{
		if (id == 0) tileEntity.furnaceCookTime = value;
	}

	@Override
	public boolean func_75145_c(EntityPlayer entityPlayer)
	{
		return tileEntity.func_70300_a(entityPlayer);
	}

	private void bindPlayerInventory(InventoryPlayer playerInventory)
	{
		for (int y = 0; y < 3; y++)
		{
			for (int x = 0; x < 9; x++)
			{
				func_75146_a(new Slot(playerInventory, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
			}
		}
		for (int x = 0; x < 9; x++)
		{
			func_75146_a(new Slot(playerInventory, x, 8 + x * 18, 142));
		}
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int slot)
	{
		ItemStack stack = null;
		Slot slotObject = (Slot) field_75151_b.get(slot);
		if (slotObject != null && slotObject.func_75216_d())
		{
			ItemStack stackInSlot = slotObject.func_75211_c();
			stack = stackInSlot.func_77946_l();
			if (slot < 18)
			{
				// Altar stacks go to the player slots, filling from the end.
				if (!func_75135_a(stackInSlot, 18, field_75151_b.size(), true)) return null;
			}
			// A wand tries the wand slot first (merging does not ask the slot), then the inputs.
			else if (!(tileEntity.func_94041_b(0, stackInSlot) && func_75135_a(stackInSlot, 0, 1, false)) && !func_75135_a(stackInSlot, 1, 9, false))
			{
				return null;
			}
			if (stackInSlot.field_77994_a == 0) slotObject.func_75215_d(null);
			else slotObject.func_75218_e();
			// An unchanged size means nothing moved; returning null stops the shift-click loop.
			if (stackInSlot.field_77994_a == stack.field_77994_a) return null;
			slotObject.func_82870_a(player, stackInSlot);
		}
		return stack;
	}
}
