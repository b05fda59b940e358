/*
 * Holds one static field per block and fills all fourteen of them in init, each from its block
 * class's constructor given a name string. The fields stay null until init runs, so code that
 * reads them must come after it; ClientProxy's rendering setup, for one, looks up the item form of
 * WrenchDrop. The infusion altar and the chaos spawner are each built as a core block plus
 * separate dummy block instances, each with its own class.
 */
package Solvelix.CC2.Main;

import Solvelix.CC2.Block.BlockHeatSand;
import Solvelix.CC2.Block.BlockOnyxOre;
import Solvelix.CC2.Block.BlockWrenchDrop;
import Solvelix.CC2.Block.GhostTorch;
import Solvelix.CC2.Block.Pressureplate;
import Solvelix.CC2.EntityTile.ChaosSpawner.BlockChaosSpawnerCore;
import Solvelix.CC2.EntityTile.ChaosSpawner.BlockChaosSpawnerDummy1;
import Solvelix.CC2.EntityTile.ChaosSpawner.BlockChaosSpawnerDummy2;
import Solvelix.CC2.EntityTile.InfusionAltar.BlockInfusionAltarCore;
import Solvelix.CC2.EntityTile.InfusionAltar.BlockInfusionAltarDummy1;
import Solvelix.CC2.EntityTile.InfusionAltar.BlockInfusionAltarDummy2;
import Solvelix.CC2.EntityTile.InfusionAltar.BlockInfusionAltarDummy3;
import Solvelix.CC2.EntityTile.UpgradeTable.BlockUpgradeTable;

import net.minecraft.block.Block;

public class BlockMain {
	
	//Blocks
	public static Block OnyxOre;
	public static Block OnyxPressureplate;
	public static Block ChaosPressureplate;
	public static Block InfusionAltarCore;
	public static Block InfusionAltarDummy1;
	public static Block InfusionAltarDummy2;
	public static Block InfusionAltarDummy3;
	public static Block GhostTorch;
	public static Block WrenchDrop;
	public static Block UpgradeTable;
	public static Block HeatSand;
	public static Block ChaosSpawnerCore;
	public static Block ChaosSpawnerDummy1;
	public static Block ChaosSpawnerDummy2;
		
	
	/**
	 * A second call would replace every field with new block instances.
	 */
	public static void init() {
		
		//Blocks
		OnyxOre = new BlockOnyxOre("OnyxOre");
		// Both pressure plates share one class and differ only by the name passed in.
		OnyxPressureplate = new Pressureplate("OnyxPressureplate");
		ChaosPressureplate = new Pressureplate("ChaosPressureplate");
		InfusionAltarCore = new BlockInfusionAltarCore("InfusionAltarCore");
		InfusionAltarDummy1 = new BlockInfusionAltarDummy1("InfusionAltarDummy1");
		InfusionAltarDummy2 = new BlockInfusionAltarDummy2("InfusionAltarDummy2");
		InfusionAltarDummy3 = new BlockInfusionAltarDummy3("InfusionAltarDummy3");
		GhostTorch = new GhostTorch("GhostTorch");
		// This block is named "Drop" rather than after its field, and ItemMain has a separate
		// WrenchDrop item.
		WrenchDrop = new BlockWrenchDrop("Drop");
		UpgradeTable = new BlockUpgradeTable("UpgradeTable");
		HeatSand = new BlockHeatSand("HeatSand");
		ChaosSpawnerCore = new BlockChaosSpawnerCore("ChaosSpawnerCore");
		ChaosSpawnerDummy1 = new BlockChaosSpawnerDummy1("ChaosSpawnerDummy1");
		ChaosSpawnerDummy2 = new BlockChaosSpawnerDummy2("ChaosSpawnerDummy2");
	}

}
