/*
 * Builds the player's own inventory container with a 2x2 crafting grid, the four armor slots, the
 * main inventory and hotbar, and four single-item upgrade slots backed by InventoryPlayerExtra.
 * Slots are added in a fixed order, so the shift-click logic relies on their positions in the slot
 * list. The crafting result is recomputed whenever the grid changes. When the container closes,
 * items left in the grid are dropped through the player.
 */
package Solvelix.CC2.Inventory;

import Solvelix.CC2.Lib.ItemReference;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCraftResult;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.inventory.SlotCrafting;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IIcon;

public class ContainerInventory
  extends Container
{
  /**
   * Passing this container as the grid's owner is how grid edits reach func_75130_a and refresh
   * the result.
   */
  public InventoryCrafting craftMatrix = new InventoryCrafting(this, 2, 2);
  public IInventory craftResult = new InventoryCraftResult();
  private final EntityPlayer thePlayer;
  
  public ContainerInventory(InventoryPlayer playerInventory, InventoryPlayerExtra inventory, EntityPlayer player)
  {
    this.thePlayer = player;
    // Slot 0 is the crafting output. SlotCrafting takes the owning player so that taking the
    // output consumes the grid ingredients.
    func_75146_a(new SlotCrafting(playerInventory.field_70458_d, this.craftMatrix, this.craftResult, 0, 134, 54));
    int i;
    for (i = 0; i < 2; i++) {
      for (int j = 0; j < 2; j++) {
        // Grid cells are numbered row by row. For example, row 1, column 0 is cell 2, drawn at x
        // 116, y 34.
        func_75146_a(new Slot(this.craftMatrix, j + i * 2, 116 + j * 18, 16 + i * 18));
      }
    }
    for (i = 0; i < 4; i++)
    {
      final int k = i;
      // Armor slots read the player inventory backwards from its end. With the vanilla 40 slots, i
      // = 0 reads index 39 and i = 3 reads index 36. The same k is passed to isValidArmor and to
      // the background icon lookup.
      func_75146_a(new Slot(playerInventory, playerInventory.func_70302_i_() - 1 - i, 8, 8 + i * 18)
      {
        public int func_75219_a()
        {
          return 1;
        }
        
        public boolean func_75214_a(ItemStack stack)
        {
          if (stack == null) {
            return false;
          }
          return stack.func_77973_b().isValidArmor(stack, k, ContainerInventory.this.thePlayer);
        }
        
        @SideOnly(Side.CLIENT)
        public IIcon func_75212_b()
        {
          return ItemArmor.func_94602_b(k);
        }
      });
    }
    for (i = 0; i < 3; i++) {
      for (int j = 0; j < 9; j++) {
        // Row i of the main inventory starts at player index (i + 1) * 9, covering 9 to 35 and
        // leaving 0 to 8 for the hotbar added next.
        func_75146_a(new Slot(playerInventory, j + (i + 1) * 9, 8 + j * 18, 84 + i * 18));
      }
    }
    for (i = 0; i < 9; i++) {
      func_75146_a(new Slot(playerInventory, i, 8 + i * 18, 142));
    }
    for (i = 0; i < 4; i++)
    {
      final int k = i;
      // The upgrade slots map directly onto InventoryPlayerExtra indices 0 to 3. Each holds one
      // item and accepts only the item tied to its index.
      func_75146_a(new Slot(inventory, i, 80, 8 + i * 18)
      {
        public int func_75219_a()
        {
          return 1;
        }
        
        public boolean func_75214_a(ItemStack stack)
        {
          if (stack == null) {
            return false;
          }
          if (k == ItemReference.CraftUpgradeSlot) {
            return stack.func_77973_b() == ItemReference.CraftUpgrade;
          }
          if (k == ItemReference.WingsUpgradeSlot) {
            return stack.func_77973_b() == ItemReference.WingsUpgrade;
          }
          if (k == ItemReference.BeltUpgradeSlot) {
            return stack.func_77973_b() == ItemReference.BeltUpgrade;
          }
          // A mount upgrade is accepted only when its tag has the horse flag set and the nested
          // info tag has an Age of 0 or more. Every other case returns false.
          if ((k == ItemReference.MountUpgradeSlot) && (stack.func_77973_b() == ItemReference.MountUpgrade))
          {
            NBTTagCompound nbt = stack.field_77990_d;
            if ((nbt != null) && (nbt.func_74767_n("EntityCoin_ISHORSE"))) {
              return ((NBTTagCompound)stack.field_77990_d.func_74781_a("EntityCoin_INFO")).func_74762_e("Age") >= 0;
            }
          }
          return false;
        }
      });
    }
    // Fills the result slot once before any grid edit happens.
    func_75130_a(this.craftMatrix);
  }
  
  public void func_75130_a(IInventory inventory)
  {
    // Looks up a recipe for the current grid in the player's world. When no recipe matches, the
    // slot is set to null, which empties the output.
    this.craftResult.func_70299_a(0, CraftingManager.func_77594_a().func_82787_a(this.craftMatrix, this.thePlayer.field_70170_p));
  }
  
  @Override
  public void func_75134_a(EntityPlayer player)
  {
    super.func_75134_a(player);
    // The parent close runs first. The grid's items are then dropped through the player and the
    // result is cleared, so nothing crafted outlives the container.
    for (int i = 0; i < 4; i++)
    {
      ItemStack stack = this.craftMatrix.func_70304_b(i);
      if (stack != null) {
        player.func_71019_a(stack, false);
      }
    }
    this.craftResult.func_70299_a(0, null);
  }
  
  public boolean func_75145_c(EntityPlayer player)
  {
    // Returns true for every player, with no distance or state test.
    return true;
  }
  
  // Slots: 0 result, 1-4 crafting grid, 5-8 armor, 9-35 main inventory, 36-44 hotbar, 45-48 upgrades
  public ItemStack func_82846_b(EntityPlayer player, int index)
  {
    // Returns a copy of the stack as it was before the move, or null when nothing moved or the
    // clicked slot is empty.
    ItemStack result = null;
    Slot slot = (Slot)this.field_75151_b.get(index);
    if ((slot == null) || (!slot.func_75216_d())) {
      return result;
    }
    ItemStack slotStack = slot.func_75211_c();
    result = slotStack.func_77946_l();
    boolean handled = false;
    if (index == 0)
    {
      handled = true;
      // Crafted output fills player slots 9 to 44 starting from the end. func_75220_a is then
      // given the before and after stacks so the slot can account for the amount that moved.
      if (!func_75135_a(slotStack, 9, 45, true)) {
        return null;
      }
      slot.func_75220_a(slotStack, result);
    }
    else if ((index >= 1) && (index < 5))
    {
      handled = true;
      if (!func_75135_a(slotStack, 9, 45, false)) {
        return null;
      }
    }
    else if ((index >= 5) && (index < 9))
    {
      handled = true;
      if (!func_75135_a(slotStack, 9, 45, false)) {
        return null;
      }
    }
    else if (((result.func_77973_b() instanceof ItemArmor)) && (!((Slot)this.field_75151_b.get(5 + ((ItemArmor)result.func_77973_b()).field_77881_a)).func_75216_d()))
    {
      handled = true;
      int armorSlot = 5 + ((ItemArmor)result.func_77973_b()).field_77881_a;
      if (!func_75135_a(slotStack, armorSlot, armorSlot + 1, false)) {
        return null;
      }
    }
    else if ((result.func_77973_b() == ItemReference.CraftUpgrade) && (!((Slot)this.field_75151_b.get(45)).func_75216_d()))
    {
      handled = true;
      if (!func_75135_a(slotStack, 45, 46, false)) {
        return null;
      }
    }
    else if ((result.func_77973_b() == ItemReference.WingsUpgrade) && (!((Slot)this.field_75151_b.get(46)).func_75216_d()))
    {
      handled = true;
      if (!func_75135_a(slotStack, 46, 47, false)) {
        return null;
      }
    }
    else if ((result.func_77973_b() == ItemReference.BeltUpgrade) && (!((Slot)this.field_75151_b.get(47)).func_75216_d()))
    {
      handled = true;
      if (!func_75135_a(slotStack, 47, 48, false)) {
        return null;
      }
    }
    else if ((result.func_77973_b() == ItemReference.MountUpgrade) && (!((Slot)this.field_75151_b.get(48)).func_75216_d()))
    {
      NBTTagCompound nbt = result.field_77990_d;
      // A mount upgrade that fails the horse and age test leaves handled false, so it is moved
      // like an ordinary item.
      if ((nbt != null) && (nbt.func_74767_n("EntityCoin_ISHORSE")) && (((NBTTagCompound)result.field_77990_d.func_74781_a("EntityCoin_INFO")).func_74762_e("Age") >= 0))
      {
        handled = true;
        if (!func_75135_a(slotStack, 48, 49, false)) {
          return null;
        }
      }
    }
    if (!handled) {
      // Unclaimed stacks move from main inventory to hotbar or from hotbar to main inventory.
      // Anything else, such as an item taken out of an upgrade slot, goes to 9 to 44.
      if ((index >= 9) && (index < 36))
      {
        if (!func_75135_a(slotStack, 36, 45, false)) {
          return null;
        }
      }
      else if ((index >= 36) && (index < 45))
      {
        if (!func_75135_a(slotStack, 9, 36, false)) {
          return null;
        }
      }
      else if (!func_75135_a(slotStack, 9, 45, false)) {
        return null;
      }
    }
    // A fully moved stack leaves the slot set to null rather than holding a zero-size stack.
    // Otherwise the slot is only marked as changed.
    if (slotStack.field_77994_a == 0) {
      slot.func_75215_d(null);
    } else {
      slot.func_75218_e();
    }
    // An unchanged size means nothing was merged, so null reports that no move took place.
    if (slotStack.field_77994_a == result.field_77994_a) {
      return null;
    }
    slot.func_82870_a(player, slotStack);
    
    return result;
  }
  
  @Override
  public boolean func_94530_a(ItemStack stack, Slot slot)
  {
    // Keeps double-click collecting from pulling stacks out of the crafting result slot.
    return (slot.field_75224_c != this.craftResult) && (super.func_94530_a(stack, slot));
  }
}
