package Solvelix.CC2.Inventory;

import Solvelix.CC2.Lib.Reference;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Screen of the extra inventory with the 3x3 grid, opened when the CraftUpgrade is installed.
 */
public class GuiInventoryBig extends GuiInventory {

	public GuiInventoryBig(EntityPlayer player, InventoryPlayerExtra inventory) {
		super(new ContainerInventoryBig(player.field_71071_by, inventory, player), Reference.Inventory_2GUI);
	}
}
