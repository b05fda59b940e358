/*
 * Holds mod-wide constants: the mod id, name and version, keybinding names and translation keys,
 * per-screen names, texture paths and numeric ids for four screens, and tier numbers. Every member
 * is static and final, so callers read them without an instance. The creative tab is the one
 * object built here; it is created once when the class loads and is labelled with MOD_ID.
 */
package Solvelix.CC2.Lib;

import Solvelix.CC2.Tab.CreativeTabCC2;

import net.minecraft.creativetab.CreativeTabs;

public class Reference {
	
	public static final String MOD_ID = "CC2";
    public static final String MOD_NAME = "ChaosCraft";
    public static final String VERSION = "2.19";
    
    //Tabs
    public static final CreativeTabs tabCC2 = new CreativeTabCC2(MOD_ID);
    
    
    
    //Keybinds
    public static final String KeybindCATEGORY = "keybindings";
    public static final String SpecialInventoryNAME = "SpecialInventory";
    public static final String MountNAME = "Mount";
    /**
     * CATEGORY, SpecialInventory and Mount are dotted translation keys, unlike the plain display
     * names just above.
     */
    public static final String CATEGORY = "key.categories.cc2";
    public static final String SpecialInventory = "key.specialinventory";
    public static final String Mount = "key.mount";
    
    
    //Infusion Altar
    public static final String InfusionAltarNAME = "Infusion Altar";
    public static final String InfusionAltarGUI = "textures/gui/InfusionAltar.png";
    /**
     * Each screen takes a distinct id from 0 to 3, so a new screen needs an unused value.
     */
    public static final int InfusionAltarID = 0;
    
    
    //Upgrade Table
    public static final String UpgradeTableNAME = "Upgrade Table";
    public static final String UpgradeTableGUI = "textures/gui/UpgradeTable.png";
    public static final int UpgradeTableID = 1;


    //Special Inventory
    public static final String InventoryNAME = "Inventory";
    public static final String Inventory_1GUI = "textures/gui/Inventory_1.png";
    /**
     * The special inventory has two textures but only one id.
     */
    public static final String Inventory_2GUI = "textures/gui/Inventory_2.png";
    public static final int InventoryID = 2;
    
    
    //Chaos Spawner
    public static final String ChaosSpawnerNAME = "Chaos Spawner";
    public static final String ChaosSpawnerGUI = "textures/gui/ChaosSpawner.png";
    public static final int ChaosSpawnerID = 3;
    
    
    //Tiers
    public static final int NormalTier = 1;
    /**
     * Tiers rise from 1 to 5 in the order listed.
     */
    public static final int SpawnTier = 2;
    public static final int MultiBlocksTier = 3;
    public static final int UltiToolsTier = 4;
    public static final int NetherStarTier = 5;
}
