/*
 * Plain mod item that adds nothing to ItemCC2's self-registration under its name.
 */
package Solvelix.CC2.Item;

public class ItemBioScrap extends ItemCC2 {
	public ItemBioScrap(String name) {
		super(name);
	}
}
