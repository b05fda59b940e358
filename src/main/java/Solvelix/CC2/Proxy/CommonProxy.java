/*
 * Registers the tile-entity classes for the infusion altar, upgrade table and chaos spawner, each
 * core and dummy under its own string name. Both client and server proxies inherit this method, so
 * the registration runs on either side. The class is abstract and leaves rendering and keybinding
 * setup to its subclasses.
 */
package Solvelix.CC2.Proxy;

import Solvelix.CC2.EntityTile.ChaosSpawner.TileEntityChaosSpawnerCore;
import Solvelix.CC2.EntityTile.ChaosSpawner.TileEntityChaosSpawnerDummy1;
import Solvelix.CC2.EntityTile.ChaosSpawner.TileEntityChaosSpawnerDummy2;
import Solvelix.CC2.EntityTile.InfusionAltar.TileEntityInfusionAltarCore;
import Solvelix.CC2.EntityTile.InfusionAltar.TileEntityInfusionAltarDummy1;
import Solvelix.CC2.EntityTile.InfusionAltar.TileEntityInfusionAltarDummy2;
import Solvelix.CC2.EntityTile.InfusionAltar.TileEntityInfusionAltarDummy3;
import Solvelix.CC2.EntityTile.UpgradeTable.TileEntityUpgradeTable;

import cpw.mods.fml.common.registry.GameRegistry;

public abstract class CommonProxy implements IProxy {

	@Override
	public void registerTileEntities() {
		
		// Each class is paired with a fixed name, and saved tile entities are matched back to
		// classes by that name, so renaming one stops existing worlds from loading it.
		GameRegistry.registerTileEntity(TileEntityInfusionAltarCore.class, "tileEntityInfusionAltarCore");
		GameRegistry.registerTileEntity(TileEntityInfusionAltarDummy1.class, "tileEntityInfusionAltarDummy1");
		GameRegistry.registerTileEntity(TileEntityInfusionAltarDummy2.class, "tileEntityInfusionAltarDummy2");
		GameRegistry.registerTileEntity(TileEntityInfusionAltarDummy3.class, "tileEntityInfusionAltarDummy3");
		GameRegistry.registerTileEntity(TileEntityUpgradeTable.class, "tileEntityUpgradeTable");
		GameRegistry.registerTileEntity(TileEntityChaosSpawnerCore.class, "tileEntityChaosSpawnerCore");
		GameRegistry.registerTileEntity(TileEntityChaosSpawnerDummy1.class, "tileEntityChaosSpawnerDummy1");
		GameRegistry.registerTileEntity(TileEntityChaosSpawnerDummy2.class, "tileEntityChaosSpawnerDummy2");
	}

}
