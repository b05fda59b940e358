package Solvelix.CC2.Lib;

import Solvelix.CC2.Main.ItemMain;

import net.minecraft.item.Item;

/**
 * Slots of the extra inventory and the item each one takes. The items are read from ItemMain when
 * this class is first used, so use them only after ItemMain.init.
 */
public class ItemReference {
	public static final int CraftUpgradeSlot = 0;
	public static final int WingsUpgradeSlot = 1;
	public static final int BeltUpgradeSlot = 2;
	public static final int MountUpgradeSlot = 3;
	
	public static final Item CraftUpgrade = ItemMain.CraftUpgrade;
	public static final Item WingsUpgrade = ItemMain.Wings;
	// The mod has no belt item, so the belt slot takes nothing.
	public static final Item BeltUpgrade = null;
	// Only coins holding a horse fit the mount slot (EntityCoin_ISHORSE, EntityCoin_INFO).
	public static final Item MountUpgrade = ItemMain.EntityCoin;
}
