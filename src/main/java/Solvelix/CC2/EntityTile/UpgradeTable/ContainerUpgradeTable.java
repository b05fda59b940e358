/*
 * Builds the GUI container for the upgrade table. Container indices 0 to 8 are the table's slots,
 * and 9 to 44 are the player's 27 main slots followed by the 9 hotbar slots. The slot for index 0
 * answers func_75214_a with the tile's canPutIn, which holds only while slots 1 to 8 are empty.
 * func_82846_b moves a clicked stack between the two ranges under the same rule, and func_75145_c
 * defers to the tile's func_70300_a.
 */
package Solvelix.CC2.EntityTile.UpgradeTable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerUpgradeTable extends Container{

	private TileEntityUpgradeTable tileEntity;
	
	public ContainerUpgradeTable(InventoryPlayer invPlayer, TileEntityUpgradeTable te)
    {
		tileEntity = te;

		// Slot 0 sits in the middle at (80, 35) and is the only slot with its own check.
		func_75146_a(new Slot(te, 0,80,35)
		{
			public boolean func_75214_a(ItemStack stack)
			{
				return tileEntity.canPutIn();
			}
		});
		
		// Slots 1 to 4 form a curve on the left (x 31, 13, 13, 31), and 5 to 8 mirror it on the
		// right.
		func_75146_a(new Slot(te, 1,31,7));
		func_75146_a(new Slot(te, 2,13,25));
		func_75146_a(new Slot(te, 3,13,43));
		func_75146_a(new Slot(te, 4,31,61));
		
		func_75146_a(new Slot(te, 5,129,7));
		func_75146_a(new Slot(te, 6,147,25));
		func_75146_a(new Slot(te, 7,147,43));
		func_75146_a(new Slot(te, 8,129,61));
		
		bindPlayerInventory(invPlayer);
    }

	@Override
    public void func_75132_a(ICrafting crafting)
    {
        super.func_75132_a(crafting);

    }
	
	@Override
    public void func_75142_b()
    {
        super.func_75142_b();
    }
	
    public void func_75137_b(int id, int value)
    {

    }
    	
    public boolean func_75145_c(EntityPlayer player)
    {
        return tileEntity.func_70300_a(player);
    }

    private void bindPlayerInventory(InventoryPlayer invPlayer) {
    	// The main rows use player indices 9 to 35, given by j + i * 9 + 9, spaced 18 pixels apart
    	// from (8, 84); for example, i = 2, j = 8 is index 35 at (152, 120). The hotbar then takes
    	// indices 0 to 8 at y 142.
    	for (int i = 0; i < 3; i++) {
    		for (int j = 0; j < 9; j++) {
    			func_75146_a(new Slot(invPlayer, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
    		}
    	}

    	for (int i = 0; i < 9; i++) {
    		func_75146_a(new Slot(invPlayer, i, 8 + i * 18, 142));
    	}
    }
    
    public ItemStack func_82846_b(EntityPlayer player, int slotIndex)
    {
        ItemStack itemstack = null;
        Slot slot = (Slot)this.field_75151_b.get(slotIndex);
 
        if (slot != null && slot.func_75216_d())
        {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();
 
            // Table stacks go anywhere in the player range. Player stacks go into 0 to 8 only when
            // canPutIn holds; otherwise they go into 1 to 8, which skips the host slot.
            if (slotIndex < 9)
            {
                if (!this.func_75135_a(itemstack1, 9, this.field_75151_b.size(), true))
                    return null;
            }
            else if (tileEntity.canPutIn())
            {
                if (!this.func_75135_a(itemstack1, 0, 9, false))
                    return null;
            }
            else if (!this.func_75135_a(itemstack1, 1, 9, false))
                return null;
            
            // A stack emptied by the merge clears its slot. If the count is unchanged, nothing
            // moved and null is returned.
            if (itemstack1.field_77994_a == 0)
                slot.func_75215_d(null);
            else
                slot.func_75218_e();
 
            if (itemstack1.field_77994_a == itemstack.field_77994_a)
                return null;
 
            slot.func_82870_a(player, itemstack1);
        }
 
        return itemstack;
    }
}
