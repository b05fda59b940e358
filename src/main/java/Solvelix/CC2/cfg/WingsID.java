package Solvelix.CC2.cfg;

import Solvelix.CC2.Data.Wings.Wings;

import net.minecraftforge.common.config.Configuration;

public class WingsID {
    private static Configuration CNF;

    public static void init(Configuration configuration) {
        CNF = configuration;
        // ------ Wings ------ \\
        setWings(0, "HellWings");
    }

    /**
     * The number is only the default id. A value saved under the wings' name in the "Wings"
     * category overrides it.
     */
    public static void setWings(int number, String name) {
        int id = CNF.get("Wings", name, number).getInt();
        Wings.newWings(id, name);
    }
}
