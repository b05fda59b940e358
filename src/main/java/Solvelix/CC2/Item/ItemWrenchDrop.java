/*
 * Plain mod item that adds nothing to ItemCC2's self-registration under its name.
 */
package Solvelix.CC2.Item;

public class ItemWrenchDrop extends ItemCC2 {
	public ItemWrenchDrop(String name) {
		super(name);
	}
}
