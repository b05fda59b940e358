/*
 * Holds a four-slot item inventory tied to one player and saves it inside the player's entity
 * data, under the PlayerPersisted compound as ExtraInventory. The constructor loads any saved
 * compound through readFromNBT, and func_70296_d writes it back after first running updateStats.
 * updateStats gives the player the ability to fly while the slot at ItemReference.WingsUpgradeSlot
 * holds ItemMain.Wings. grantedFlight records that grant and is saved under the key iChanged, so
 * that a later removal of the wings only revokes flight this inventory gave. The slot array and
 * the flag are state shared by the load, save and flight paths.
 */
package Solvelix.CC2.Inventory;

import Solvelix.CC2.Lib.ItemReference;
import Solvelix.CC2.Main.ItemMain;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class InventoryPlayerExtra implements IInventory {
    
    /**
     * Slots are indexed 0–3 and null means empty; readFromNBT replaces the whole array with a new
     * one of the same length, so references to the old array go stale after a load.
     */
    public ItemStack mainInventoryExtra[] = new ItemStack[4];
    public boolean grantedFlight;
    public EntityPlayer ep;
    
    public InventoryPlayerExtra(EntityPlayer player){
        this.ep = player;
        //getting data
        if (this.ep.getEntityData().func_74764_b("PlayerPersisted")){
            if (this.ep.getEntityData().func_74775_l("PlayerPersisted").func_74764_b("ExtraInventory")){
            readFromNBT(this.ep.getEntityData().func_74775_l("PlayerPersisted").func_74775_l("ExtraInventory"));
            }
        }
    }
    
    @Override
    public int func_70302_i_() {
    return this.mainInventoryExtra.length;
    }
    
    @Override
    public ItemStack func_70301_a(int slot) {
    return this.mainInventoryExtra[slot];
    }
    
    @Override
    public ItemStack func_70298_a(int slot, int count) {
    // Splits count items off the stored stack; if that leaves the slot at zero or less it is
    // cleared, e.g. 5 items with count 5 returns all 5 and the slot becomes null.
    if (this.mainInventoryExtra[slot] != null)
    {
        ItemStack itemstack = this.mainInventoryExtra[slot].func_77979_a(count);

        if (this.mainInventoryExtra[slot].field_77994_a <= 0)
        {
            this.mainInventoryExtra[slot] = null;
        }

        return itemstack;
    }
    else
    {
        return null;
    }
    }
    
    @Override
    public ItemStack func_70304_b(int slot) {
    // Removes and returns the whole stack, leaving the slot empty.
    if (this.mainInventoryExtra[slot] != null)
    {
        ItemStack itemstack = this.mainInventoryExtra[slot];
        this.mainInventoryExtra[slot] = null;
        return itemstack;
    }
    else
    {
        return null;
    }
    }
    
    @Override
    public void func_70299_a(int slot, ItemStack stack) {
    this.mainInventoryExtra[slot] = stack;

    // The stack object itself is stored and then clamped in place, so a stack of 70 put here is
    // cut to 64, and the caller's object changes as well.
    if (stack != null && stack.field_77994_a > this.func_70297_j_())
    {
        stack.field_77994_a = this.func_70297_j_();
    }
    }
    
    @Override
    public String func_145825_b() {
    return "Inventory.container.Player";
    }
    
    @Override
    public boolean func_145818_k_() {
    return true;
    }
    
    @Override
    public int func_70297_j_() {
    return 64;
    }
    
    @Override
    public void func_70296_d() {
    NBTTagCompound tag =  this.ep.getEntityData();
    NBTTagCompound tag1 = null;
    // Creates PlayerPersisted on the first save, so the constructor finds it on later loads.
    if (tag.func_74764_b("PlayerPersisted")){
        tag1 = tag.func_74775_l("PlayerPersisted");
    }
    else{
    tag1 = new NBTTagCompound();
    tag.func_74782_a("PlayerPersisted", tag1);
    }
    
    // A new compound replaces any earlier ExtraInventory entry instead of merging into it, so
    // slots emptied since the last save are dropped.
    NBTTagCompound tag2 = new NBTTagCompound();
    // Flight is updated before writing, so the saved grantedFlight matches the flag just set.
    updateStats();
    writeToNBT(tag2);
    tag1.func_74782_a("ExtraInventory", tag2);
    }
    
    @Override
    public boolean func_70300_a(EntityPlayer player) {
    return true;
    }
    
    @Override
    public void func_70295_k_() 
	{  
	}

    @Override
    public void func_70305_f() 
	{  
	}

	@Override
	public boolean func_94041_b(int i, ItemStack itemstack) {
		
		return true;
	}
	
	/**
	 * grantedFlight marks that this inventory granted flight. Removing the wings then revokes
	 * flight only if it was granted here. While field_75098_d is set, the flag is cleared and
	 * flight is left alone.
	 */
	public void updateStats() {
		if (!ep.field_71075_bZ.field_75098_d){
			if (isFlyable()){
				ep.field_71075_bZ.field_75101_c = true;//canfly
				grantedFlight = true;
			}else if(grantedFlight){
				ep.field_71075_bZ.field_75101_c = false;//canfly
				ep.field_71075_bZ.field_75100_b = false;//is flying?
				grantedFlight = false;
			}
		}else{
			grantedFlight = false;
		}
	}
	
	public boolean isFlyable(){
		// The index comes from ItemReference.WingsUpgradeSlot and must lie within 0–3, or the
		// array lookup throws.
		if(mainInventoryExtra[ItemReference.WingsUpgradeSlot] != null){
			return mainInventoryExtra[ItemReference.WingsUpgradeSlot].func_77973_b() == ItemMain.Wings;
		}
		return false;
	}
	
	
	
	public void readFromNBT(NBTTagCompound tagCompound)
    {
        NBTTagList nbttaglist = tagCompound.func_150295_c("Items", 10);
        // Starting from an empty array means slots missing from the list load as empty.
        this.mainInventoryExtra = new ItemStack[this.func_70302_i_()];

        for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
        {
            NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);
            // The Slot byte is masked with 255 so it reads as 0–255; entries at 4 or above are
            // skipped by the range check.
            int j = nbttagcompound1.func_74771_c("Slot") & 255;

            if (j >= 0 && j < this.mainInventoryExtra.length)
            {
                this.mainInventoryExtra[j] = ItemStack.func_77949_a(nbttagcompound1);
            }
        }
        // grantedFlight comes back from the iChanged key that writeToNBT stores.
        this.grantedFlight = tagCompound.func_74767_n("iChanged");

        
    }
	
	public void writeToNBT(NBTTagCompound tagCompound)
    {
		NBTTagList nbttaglist = new NBTTagList();

		for (int i = 0; i < this.mainInventoryExtra.length; ++i)
		{
			// Only occupied slots are written, each tagged with its index, so readFromNBT can put
			// it back in the same place.
			if (this.mainInventoryExtra[i] != null)
			{
				NBTTagCompound nbttagcompound1 = new NBTTagCompound();
				nbttagcompound1.func_74774_a("Slot", (byte)i);
				this.mainInventoryExtra[i].func_77955_b(nbttagcompound1);
				nbttaglist.func_74742_a(nbttagcompound1);
			}
		}
        tagCompound.func_74782_a("Items", nbttaglist);
        tagCompound.func_74757_a("iChanged", this.grantedFlight);
    }
	
}
