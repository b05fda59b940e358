/*
 * Maps a GUI id and block coordinates to a server-side container or a client-side screen, one
 * method per side, with matching branches in each. The three block GUIs look up the tile entity at
 * x, y, z and pass it, with the player's inventory, to the container or screen. The inventory GUI
 * has no block: it chooses a 2x2 or a 3x3 crafting layout depending on whether the craft upgrade
 * item is installed. Each method returns null when no branch produces an object.
 */
package Solvelix.CC2.Interface;

import Solvelix.CC2.EntityTile.ChaosSpawner.ContainerChaosSpawner;
import Solvelix.CC2.EntityTile.ChaosSpawner.GuiChaosSpawner;
import Solvelix.CC2.EntityTile.ChaosSpawner.TileEntityChaosSpawnerCore;
import Solvelix.CC2.EntityTile.InfusionAltar.ContainerInfusionAltar;
import Solvelix.CC2.EntityTile.InfusionAltar.GuiInfusionAltar;
import Solvelix.CC2.EntityTile.InfusionAltar.TileEntityInfusionAltarCore;
import Solvelix.CC2.EntityTile.UpgradeTable.ContainerUpgradeTable;
import Solvelix.CC2.EntityTile.UpgradeTable.GuiUpgradeTable;
import Solvelix.CC2.EntityTile.UpgradeTable.TileEntityUpgradeTable;
import Solvelix.CC2.Handler.DimensionHelper;
import Solvelix.CC2.Inventory.ContainerInventory;
import Solvelix.CC2.Inventory.ContainerInventoryBig;
import Solvelix.CC2.Inventory.GuiInventory;
import Solvelix.CC2.Inventory.GuiInventoryBig;
import Solvelix.CC2.Inventory.InventoryPlayerExtra;
import Solvelix.CC2.Lib.ItemReference;
import Solvelix.CC2.Lib.Reference;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class Gui
  implements IGuiHandler
{
  /**
   * Server half of the pair. The container built here for an id has to match, slot for slot, the
   * screen that getClientGuiElement builds for the same id.
   */
  public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
  {
    if (id == Reference.InfusionAltarID)
    {
      // The cast assumes that the block at these coordinates holds this tile type, and any other
      // tile entity throws ClassCastException. An empty position gives null, which falls through
      // to the remaining id checks.
      TileEntityInfusionAltarCore tileEntity = (TileEntityInfusionAltarCore)world.func_147438_o(x, y, z);
      if (tileEntity != null) {
        return new ContainerInfusionAltar(player.field_71071_by, tileEntity);
      }
    }
    if (id == Reference.UpgradeTableID)
    {
      TileEntityUpgradeTable tileEntity = (TileEntityUpgradeTable)world.func_147438_o(x, y, z);
      if (tileEntity != null) {
        return new ContainerUpgradeTable(player.field_71071_by, tileEntity);
      }
    }
    if (id == Reference.InventoryID)
    {
      // The larger layout is chosen only when CraftUpgrade sits in CraftUpgradeSlot of this server
      // player. The client branch reads the same player, found by display name on the current
      // server world, so both sides agree on 49 or 54 slots.
      InventoryPlayerExtra ipx = new InventoryPlayerExtra(player);
      // An empty upgrade slot, or a different item in it, gives the 2x2 layout. Only the craft
      // upgrade item selects the 3x3 layout.
      if (ipx.mainInventoryExtra[ItemReference.CraftUpgradeSlot] == null) {
        // The container gets a new InventoryPlayerExtra over the same player, not the instance
        // used for the check above.
        return new ContainerInventory(player.field_71071_by, new InventoryPlayerExtra(player), player);
      }
      if (ipx.mainInventoryExtra[ItemReference.CraftUpgradeSlot].func_77973_b() != ItemReference.CraftUpgrade) {
        return new ContainerInventory(player.field_71071_by, new InventoryPlayerExtra(player), player);
      }
      return new ContainerInventoryBig(player.field_71071_by, new InventoryPlayerExtra(player), player);
    }
    if (id == Reference.ChaosSpawnerID)
    {
      TileEntityChaosSpawnerCore tileEntity = (TileEntityChaosSpawnerCore)world.func_147438_o(x, y, z);
      if (tileEntity != null) {
        return new ContainerChaosSpawner(player.field_71071_by, tileEntity);
      }
    }
    return null;
  }
  
  /**
   * Client half: each branch mirrors the server method but returns a screen instead of a
   * container.
   */
  public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
  {
    if (id == Reference.InfusionAltarID)
    {
      TileEntityInfusionAltarCore tileEntity = (TileEntityInfusionAltarCore)world.func_147438_o(x, y, z);
      if (tileEntity != null) {
        return new GuiInfusionAltar(player.field_71071_by, tileEntity);
      }
    }
    if (id == Reference.UpgradeTableID)
    {
      TileEntityUpgradeTable tileEntity = (TileEntityUpgradeTable)world.func_147438_o(x, y, z);
      if (tileEntity != null) {
        return new GuiUpgradeTable(player.field_71071_by, tileEntity);
      }
    }
    if (id == Reference.InventoryID)
    {
      // Without an integrated server that holds this player, the client reads its own player.
      WorldServer ws = DimensionHelper.getCurrentWorldServer();
      // Only this check uses the server-side player. The screens below are built from the client
      // player.
      InventoryPlayerExtra ipx = new InventoryPlayerExtra(ws == null ? player : ws.func_72924_a(player.getDisplayName()));
      if (ipx.mainInventoryExtra[ItemReference.CraftUpgradeSlot] == null) {
        return new GuiInventory(player, new InventoryPlayerExtra(player));
      }
      if (ipx.mainInventoryExtra[ItemReference.CraftUpgradeSlot].func_77973_b() != ItemReference.CraftUpgrade) {
        return new GuiInventory(player, new InventoryPlayerExtra(player));
      }
      return new GuiInventoryBig(player, new InventoryPlayerExtra(player));
    }
    if (id == Reference.ChaosSpawnerID)
    {
      TileEntityChaosSpawnerCore tileEntity = (TileEntityChaosSpawnerCore)world.func_147438_o(x, y, z);
      if (tileEntity != null) {
        return new GuiChaosSpawner(player.field_71071_by, tileEntity);
      }
    }
    // An unmatched id, or a block GUI whose tile entity is missing, ends here with null.
    return null;
  }
}
