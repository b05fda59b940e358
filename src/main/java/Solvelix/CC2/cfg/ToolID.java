/*
 * Reads each upgrade tool's id from the "Tool" config category, defaulting to its position, and
 * registers it with Tool.newTool.
 */
package Solvelix.CC2.cfg;

import Solvelix.CC2.Data.Tool.Tool;

import net.minecraftforge.common.config.Configuration;

public class ToolID {
    private static Configuration CNF;

    public static void init(Configuration configuration) {
        CNF = configuration;
        // ------ Tool ------ \\
        setTool(0, "UpgradePickaxe");
        setTool(1, "UpgradeSword");
        setTool(2, "UpgradeHoe");
        setTool(3, "UpgradeAxe");
        setTool(4, "UpgradeShovel");
        setTool(5, "UpgradeBow");
    }

    public static void setTool(int number, String name) {
        // A value already in the file overrides the default number.
        int id = CNF.get("Tool", name, number).getInt();
        Tool.newTool(id, name);
    }
}
