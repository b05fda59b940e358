// Stand-in for Minecraft 1.7.10: the game rules with their default values.
package net.minecraft.world;

import java.util.Map;
import java.util.TreeMap;

public class GameRules {
	private final Map<String, String> rules = new TreeMap<String, String>();

	public GameRules() {
		for (String s : new String[] { "doFireTick", "mobGriefing", "doMobSpawning", "doMobLoot", "doTileDrops", "commandBlockOutput", "naturalRegeneration", "doDaylightCycle" })
			rules.put(s, "true");
		rules.put("keepInventory", "false");
	}

	public boolean func_82766_b(String name) {
		return Boolean.parseBoolean(rules.get(name));
	}
}
