package Solvelix.CC2.Tools;

import Solvelix.CC2.Item.ItemCC2;

/**
 * Made only in the infusion altar; each Ulti tool recipe uses one.
 */
public class UltiSigil extends ItemCC2 {
	public UltiSigil(String name) {
		super(name);
	}
}
