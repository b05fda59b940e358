/*
 * Runs the upgrade table's nine-slot inventory: slot 0 holds a host, meaning a template Module or
 * an UpgradeTool as isAvailable decides, and slots 1 to 8 show the items stored in the host's
 * "Effect" NBT compound. Each server update compares slot 0 with preSlotInventory, the snapshot
 * left by the previous update. A host put into an empty table has its stored items loaded and
 * turns writeBack on. A host taken out gets slots 1 to 8 written back into its Effect. While
 * writeBack stays on and the host is unchanged, every update rewrites the Effect from the slots.
 * writeBack and the two item lists "Items" and "Items2" go through NBT.
 */
package Solvelix.CC2.EntityTile.UpgradeTable;

import Solvelix.CC2.Data.Module.Effect;
import Solvelix.CC2.Data.Module.Module;
import Solvelix.CC2.Handler.IDHandler;
import Solvelix.CC2.Main.ItemMain;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

public class TileEntityUpgradeTable extends TileEntity implements ISidedInventory{
	
	/**
	 * Public, and replaced by a new array in func_145839_a.
	 */
	public ItemStack[] SlotInventory = new ItemStack[9];
	 /**
	  * setPreInventory fills this by copying references, so it shares the stack objects with
	  * SlotInventory rather than copying them.
	  */
	 private ItemStack[] preSlotInventory = new ItemStack[9];
	/**
	 * Set while a host loaded into an empty table is being edited; a non-host in slot 0, a removed
	 * host, or a blocked swap clears it.
	 */
	private boolean writeBack = false;

	public void func_145845_h()
	{
		//server side only
		if(!this.field_145850_b.field_72995_K)
		{				
			boolean hostChanged = false;
			boolean extras = false;
			
			// Only a change in slot 0 starts a load or save. Edits to slots 1 to 8 alone are
			// stored through writeBack.
			if(!ItemStack.func_77970_a(this.SlotInventory[0], this.preSlotInventory[0]))
				hostChanged = true;
			
			if(hostChanged)
			{
				if(this.SlotInventory[0] != null)
				{			
					if(isAvailable(this.SlotInventory[0]))
					{
						if(isTableEmpty())
						{
							// A host with no tag has nothing to load but still turns writeBack on,
							// so the next unchanged update creates its Effect.
							if(this.SlotInventory[0].field_77990_d != null)
							{
								NBTTagCompound comp2 = this.SlotInventory[0].field_77990_d.func_74775_l("Effect");
								Effect eff = Effect.loadEffectFromNBT(comp2);
								// Slot a takes entry a - 1 of the Effect's inventory, so entries 0
								// to 7 fill slots 1 to 8.
								for(int a = 1; a < this.SlotInventory.length; a++)
								{
									this.SlotInventory[a] = eff.getInventory()[a-1];
								}
							}	
							this.writeBack = true;	
						}
						else{
							// A host swapped for another while items lie on the table sets extras,
							// so the old host is saved first and the new one is tried again below.
							if(this.SlotInventory[0] != null && this.preSlotInventory[0] != null)
								extras = true;
							this.writeBack = false;
						}					
					}
					else{
						// A non-host item in slot 0 stops the writing back, while extras still
						// lets a previous host be saved.
						this.writeBack = false;
						extras = true;
					}
				}
				else{
					// Slot 0 was emptied. In the Effect's inventory, entry 0 is the removed host
					// and entries 1 to 8 are the current slots. A slot is cleared only when
					// func_77989_b matches it with entry b - 1 of what the Effect then holds, so
					// items the Effect did not keep stay on the table.
					if(isAvailable(this.preSlotInventory[0]))
					{
						NBTTagCompound comp2 = this.preSlotInventory[0].field_77990_d.func_74775_l("Effect");
						Effect eff = Effect.loadEffectFromNBT(comp2);
						ItemStack[] inv =  new ItemStack[this.SlotInventory.length];
						for(int a = 1; a < inv.length; a++)
						{
							inv[a] = this.SlotInventory[a];
						}
						inv[0] = this.preSlotInventory[0];
						eff.setInventory(inv);
						eff.writeToNBT(comp2);
						ItemStack[] inv2 = eff.getInventory();
						for(int b = 1; b < this.SlotInventory.length; b++)
						{
							if(this.SlotInventory[b] != null)
							{							
								if(ItemStack.func_77989_b(this.SlotInventory[b],inv2[b-1]))
								{
									this.SlotInventory[b] = null;
								}
							}
						}
						this.writeBack = false;
					}
				}		
			}
			else{
					// With no host change and writeBack on, the Effect is rebuilt from all nine
					// slots on every update.
					if(this.writeBack)
					{
						if(this.SlotInventory[0] != null)
						{	
							if(this.SlotInventory[0].field_77990_d != null)
							{
								NBTTagCompound comp2 = this.SlotInventory[0].field_77990_d.func_74775_l("Effect");
								Effect eff = Effect.loadEffectFromNBT(comp2);
								eff.setInventory(this.SlotInventory);
								eff.writeToNBT(comp2);
								this.SlotInventory[0].field_77990_d.func_74782_a("Effect", comp2);
							}
							else
							{
								NBTTagCompound tag = new NBTTagCompound();
								NBTTagCompound effectTag = new NBTTagCompound();
								Module mod = null;
								// A tagless Module host starts from its own module's effect; any
								// other host starts from the module named ExpandersTemplate.
								if(this.SlotInventory[0].func_77973_b() == ItemMain.Module)
									mod = Module.getModule(this.SlotInventory[0].func_77960_j());
								else
									mod = Module.getModuleFromName("ExpandersTemplate");
								Effect eff = Effect.copy(mod.getEffect());
								eff.setInventory(this.SlotInventory);
								eff.writeToNBT(effectTag);
								tag.func_74782_a("Effect",effectTag);
								this.SlotInventory[0].field_77990_d = tag;
							}
						}
					}						
				}
			
			// extras does two steps in one update. For example, swapping host A for host B while
			// A's items are out: the items are saved into A and their matching slots cleared, and
			// if the table is then empty, B's items load and writeBack turns on.
			if(extras)
			{
				if(isAvailable(this.preSlotInventory[0]))
				{
					NBTTagCompound comp2 = this.preSlotInventory[0].field_77990_d.func_74775_l("Effect");
					Effect eff = Effect.loadEffectFromNBT(comp2);
					ItemStack[] inv =  new ItemStack[this.SlotInventory.length];
					for(int a = 1; a < inv.length; a++)
					{
						inv[a] = this.SlotInventory[a];
					}
					inv[0] = this.preSlotInventory[0];
					eff.setInventory(inv);
					eff.writeToNBT(comp2);
					ItemStack[] inv2 = eff.getInventory();
					for(int b = 1; b < this.SlotInventory.length; b++)
					{
						if(this.SlotInventory[b] != null)
						{							
							if(ItemStack.func_77989_b(this.SlotInventory[b],inv2[b-1]))
							{
								this.SlotInventory[b] = null;
							}
						}
					}
					this.writeBack = false;
				}
				if(isAvailable(this.SlotInventory[0]))
				{
					if(isTableEmpty())
					{
						if(this.SlotInventory[0].field_77990_d != null)
						{
							NBTTagCompound comp2 = this.SlotInventory[0].field_77990_d.func_74775_l("Effect");
							Effect eff = Effect.loadEffectFromNBT(comp2);
							for(int a = 1; a < this.SlotInventory.length; a++)
							{
								this.SlotInventory[a] = eff.getInventory()[a-1];
							}
						}	
						this.writeBack = true;	
					}
					else{
						if(this.SlotInventory[0] != null && this.preSlotInventory[0] != null)
							extras = true;
						this.writeBack = false;
					}					
				}
				else{
					this.writeBack = false;
				}
			}			
			// The snapshot is taken after every change above, so the next update compares against
			// what this one left.
			setPreInventory();
		}
	}

	/**
	 * Null gives false; a Module counts only when the module for its func_77960_j value is a
	 * template.
	 */
	public boolean isAvailable(ItemStack item)
	{
		boolean a = false;
		
		if(item != null)
		{
			if(item.func_77973_b() == ItemMain.Module && Module.getModule(item.func_77960_j()).isTemplate)
				a = true;
			if(item.func_77973_b() == ItemMain.UpgradeTool)
				a = true;
		}
		
		return a;
	}
	
	public boolean isTableEmpty()
	{
		boolean a = true;
		
		for(int b = 1; b < this.SlotInventory.length; b++)
		{
			if(this.SlotInventory[b] != null)
				a = false;
		}
		
		return a;
	}
	
	public void setPreInventory()
	{
		for(int a = 0; a < this.SlotInventory.length; a++)
		{
			this.preSlotInventory[a] = this.SlotInventory[a];
		}
	}

	public int func_70302_i_() 
	{
		return SlotInventory.length;
	}
	
	public ItemStack func_70301_a(int slot) 
	{
		return this.SlotInventory[slot];
	}

	/**
	 * Splits decr items off the slot and empties the slot when nothing is left; an empty slot
	 * gives null.
	 */
	public ItemStack func_70298_a(int slot, int decr) {
		if(this.SlotInventory[slot] != null)
		{
			ItemStack itemStack = this.SlotInventory[slot].func_77979_a(decr);
			if (this.SlotInventory[slot].field_77994_a <= 0)
				this.SlotInventory[slot] = null;
			return itemStack;
		}
		else
			return null;
	}


	/**
	 * Removes and returns the whole stack; func_149749_a uses this on slot 0 before its extra
	 * update.
	 */
	public ItemStack func_70304_b(int slot) {
		if(this.SlotInventory[slot] != null)
		{
			ItemStack item = this.SlotInventory[slot];
			this.SlotInventory[slot] = null;
			return item;
		}
		else
			return null;
	}

	/**
	 * A stack above func_70297_j_ (64) is cut down to 64 in place, which changes the caller's
	 * stack object.
	 */
	public void func_70299_a(int slot, ItemStack stack)
	{
		this.SlotInventory[slot] = stack;

		if (stack != null && stack.field_77994_a > this.func_70297_j_())
		{
			stack.field_77994_a = this.func_70297_j_();
		}
	}

	public String func_145825_b()
	{
		return "UpgradeTable.container.UpgradeTable";
	}

	public boolean func_145818_k_()
	{
		return false;
	}

	public int func_70297_j_()
	{
		return 64;
	}

	 public boolean func_70300_a(EntityPlayer player)
	    {
	        // Both conditions must hold: the tile at its own position is still this one, and the
	        // player's func_70092_e value to the block centre is at most 64.
	        return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this ? false : player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;
	    }
	 
	public void func_70295_k_()
	{
	}
	
	public void func_70305_f(){}
	
	/**
	 * Slot 0 follows canPutIn; slots 1 to 8 accept any stack.
	 */
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		if(slot == 0)
			return this.canPutIn();
		else
			return true;
	}
	
	/**
	 * Performs the same test as isTableEmpty by counting the filled slots 1 to 8; only a count of
	 * 0 gives true.
	 */
	public boolean canPutIn()
	{
		int z = 0;
		for(int a = 1; a < this.SlotInventory.length; a++)
		{
			if(this.SlotInventory[a] != null)
				z++;
		}
		return z == 0;
	}

	/**
	 * No side lists any slot index.
	 */
	public int[] func_94128_d(int side)
	{
        return new int[0];
	}

	public boolean func_102007_a(int slot, ItemStack stack, int side)
	{
		return this.func_94041_b(slot, stack);
	}

	public boolean func_102008_b(int slot, ItemStack stack, int side)
	{
		// Only side 0 with slot 1 is tested, against the IDHandler ID of Items.field_151133_ar;
		// every other case gives true.
		return side == 0 && slot == 1 ? IDHandler.getID(stack) == IDHandler.getID(Items.field_151133_ar) : true;
	}
    
    public void func_145839_a(NBTTagCompound tagCompound)
	{
		super.func_145839_a(tagCompound);

		// writeBack is restored, so a table that was writing back keeps doing so after a reload.
		this.writeBack = tagCompound.func_74767_n("Do");
		// Type 10 selects compound entries; the "Slot" byte is masked to 0 to 255, and indices of
		// 9 or more are skipped.
		NBTTagList nbttaglist = tagCompound.func_150295_c("Items", 10);
		this.SlotInventory = new ItemStack[this.func_70302_i_()];

		for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
		{
			NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);
			int j = nbttagcompound1.func_74771_c("Slot") & 255;

			if (j >= 0 && j < this.SlotInventory.length)
			{
				this.SlotInventory[j] = ItemStack.func_77949_a(nbttagcompound1);
			}
		}
		
		nbttaglist = tagCompound.func_150295_c("Items2", 10);
		// Items from "Items2" fill the snapshot that the first update after loading compares
		// against.
		this.preSlotInventory = new ItemStack[this.func_70302_i_()];

		for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
		{
			NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);
			int j = nbttagcompound1.func_74771_c("Slot") & 255;

			if (j >= 0 && j < this.preSlotInventory.length)
			{
				this.preSlotInventory[j] = ItemStack.func_77949_a(nbttagcompound1);
			}
		}
	}
    
    public void func_145841_b(NBTTagCompound tagCompound)
	{
		super.func_145841_b(tagCompound);
		
		tagCompound.func_74757_a("Do", this.writeBack);
		
		NBTTagList nbttaglist = new NBTTagList();
		
		// Only filled slots are written, each with its index stored in "Slot".
		for (int i = 0; i < this.SlotInventory.length; ++i)
		{
			if (this.SlotInventory[i] != null)
			{
				NBTTagCompound nbttagcompound1 = new NBTTagCompound();
				nbttagcompound1.func_74774_a("Slot", (byte)i);
				this.SlotInventory[i].func_77955_b(nbttagcompound1);
				nbttaglist.func_74742_a(nbttagcompound1);
			}
		}

		tagCompound.func_74782_a("Items", nbttaglist);
		
		NBTTagList nbttaglist2 = new NBTTagList();
		
		// The "Items2" list is built from SlotInventory as well, and func_145839_a reads it back
		// into preSlotInventory.
		for (int i = 0; i < this.SlotInventory.length; ++i)
		{
			if (this.SlotInventory[i] != null)
			{
				NBTTagCompound nbttagcompound1 = new NBTTagCompound();
				nbttagcompound1.func_74774_a("Slot", (byte)i);
				this.SlotInventory[i].func_77955_b(nbttagcompound1);
				nbttaglist2.func_74742_a(nbttagcompound1);
			}
		}

		tagCompound.func_74782_a("Items2", nbttaglist2);
    }
}
