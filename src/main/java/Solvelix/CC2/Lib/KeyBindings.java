package Solvelix.CC2.Lib;

import net.minecraft.client.settings.KeyBinding;

/**
 * Both stay null until cfgHandler builds them from the config.
 */
public class KeyBindings {
	public static KeyBinding specialInventory;
	public static KeyBinding mount;
}
