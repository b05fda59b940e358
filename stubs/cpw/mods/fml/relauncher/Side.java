// Stand-in for FML: the physical side.
package cpw.mods.fml.relauncher;

public enum Side {
	CLIENT, SERVER
}
