/*
 * Holds one static field per item and builds all twenty-five in init, each from a constructor
 * given a name string. The fields stay null until init runs. The seven knives share one class and
 * one name and differ only by the number passed, 1 for the wooden knife up to 7 for the chaos
 * knife. Some items are chained through setIsMagic and setIsRare, and the field stores whatever
 * the last call in the chain returns.
 */
package Solvelix.CC2.Main;

import Solvelix.CC2.Item.ItemApple;
import Solvelix.CC2.Item.ItemBioScrap;
import Solvelix.CC2.Item.ItemCC2;
import Solvelix.CC2.Item.ItemChaosWand;
import Solvelix.CC2.Item.ItemCraftUpgrade;
import Solvelix.CC2.Item.ItemEntityCoin;
import Solvelix.CC2.Item.ItemKnife;
import Solvelix.CC2.Item.ItemModule;
import Solvelix.CC2.Item.ItemSoul;
import Solvelix.CC2.Item.ItemUpgradeTool;
import Solvelix.CC2.Item.ItemWings;
import Solvelix.CC2.Item.ItemWrench;
import Solvelix.CC2.Item.ItemWrenchDrop;
import Solvelix.CC2.Tools.UltiMattock;
import Solvelix.CC2.Tools.UltiRapier;
import Solvelix.CC2.Tools.UltiSigil;
import Solvelix.CC2.Tools.UltiWarHammer;

import net.minecraft.item.Item;

public class ItemMain {
	
	//Items
		public static Item OnyxGem;
		public static Item ChaosGem;
		public static Item BioScrap;
		public static Item WoodenKnife;
		public static Item StoneKnife;
		public static Item IronKnife;
		public static Item GoldenKnife;
		public static Item DiamondKnife;
		public static Item OnyxKnife;
		public static Item ChaosKnife;
		public static Item ChaosWand;
		public static Item Apple;
		public static Item ChaosWrench;
		public static Item WrenchDrop;
		public static Item BasicPlate;
		public static Item Module;
		public static Item UpgradeTool;
		public static Item CraftUpgrade;
		public static Item EntityCoin;
		public static Item Wings;
		public static Item Soul;
		public static Item UltiSigil;
		public static Item UltiMattock;
		public static Item UltiWarHammer;
		public static Item UltiRapier;
		
		
		
	 
	public static void init(){
				
				
			OnyxGem = new ItemCC2("OnyxGem");
			// The assignment compiles only because these setters return something assignable to
			// Item, so changing their return type breaks every chained line here.
			ChaosGem = new ItemCC2("ChaosGem").setIsMagic().setIsRare();
			BioScrap = new ItemBioScrap("BioScrap");
			// With the name "Knife" shared, the number is the only argument that tells the knives
			// apart; ChaosKnife, the highest, is also marked magic and rare.
			WoodenKnife = new ItemKnife("Knife",1);
			StoneKnife = new ItemKnife("Knife",2);
			IronKnife = new ItemKnife("Knife",3);
			GoldenKnife = new ItemKnife("Knife",4);
			DiamondKnife = new ItemKnife("Knife",5);
			OnyxKnife = new ItemKnife("Knife",6);
			ChaosKnife = new ItemKnife("Knife",7).setIsMagic().setIsRare();
			ChaosWand = new ItemChaosWand("ChaosWand").setIsMagic().setIsRare();
			Apple = new ItemApple("Apple");
			ChaosWrench = new ItemWrench("ChaosWrench").setIsMagic().setIsRare();
			// This is the item, distinct from the block of the same field name in BlockMain.
			WrenchDrop = new ItemWrenchDrop("WrenchDrop");
			BasicPlate = new ItemCC2("BasicPlate");
			Module = new ItemModule("Module");
			UpgradeTool = new ItemUpgradeTool("UpgradeTool").setIsMagic().setIsRare();
			CraftUpgrade = new ItemCraftUpgrade("CraftUpgrade");
			EntityCoin = new ItemEntityCoin("EntityCoin");
			Wings = new ItemWings("Wings");
			// Soul is marked magic but not rare.
			Soul = new ItemSoul("Soul").setIsMagic();
			// Of the four Ulti tools only the sigil is marked magic and rare.
			UltiSigil = new UltiSigil("UltiSigil").setIsMagic().setIsRare();
			UltiMattock = new UltiMattock("UltiMattock");
			UltiWarHammer = new UltiWarHammer("UltiWarHammer");
			UltiRapier = new UltiRapier("UltiRapier");
			
			
			
			
		
	}

}
