package Solvelix.CC2.plugins;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs each loading phase on the plugins in the order they were registered.
 */
public class PluginController {
	private static final PluginController controller = new PluginController();
	private final List<IPlugin> plugins = new ArrayList<IPlugin>();
	
	public static PluginController getController() {
		return controller;
	}
	
	public void registerBuiltins() {
		// The mod has no built-in plugin yet, so there is none to add.
	}
	
	public void preInit() {
		for (IPlugin plugin : plugins)
			plugin.preInit();
	}
	
	public void init() {
		for (IPlugin plugin : plugins)
			plugin.init();
	}
	
	public void postInit() {
		for (IPlugin plugin : plugins)
			plugin.postInit();
	}
}
