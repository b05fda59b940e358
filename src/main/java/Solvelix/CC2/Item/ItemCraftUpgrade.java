package Solvelix.CC2.Item;

/**
 * Unlocks the crafting grid of the extra inventory from its upgrade slot.
 */
public class ItemCraftUpgrade extends ItemCC2 {
	public ItemCraftUpgrade(String name) {
		super(name);
		func_77625_d(1);
	}
}
