package Solvelix.CC2.plugins;

/**
 * A plugin gets each of the mod's loading phases after the mod's own work in that phase.
 */
public interface IPlugin {
	void preInit();
	void init();
	void postInit();
}
