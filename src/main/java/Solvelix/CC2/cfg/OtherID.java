/*
 * Holds config values in three fixed arrays indexed by caller-chosen numbers, plus
 * world-generation switches kept in Gen.GenBOL. init stores the configuration and reads the
 * generation flags under "Generate".
 */
package Solvelix.CC2.cfg;

import Solvelix.CC2.Interface.Gen;

import net.minecraftforge.common.config.Configuration;

public class OtherID {
    /**
     * Every set overload writes slot number, so number must be 0 to 999 or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public static int[] INT = new int[1000];
    public static String[] STR = new String[1000];
    public static boolean[] BOL = new boolean[1000];
    private static Configuration CNF;

    public static void init(Configuration configuration) {
        CNF = configuration;
        // ------ Generate ------ \\
        setGen(1, "Onyx Ore Gen");
    }

    public static void set(int number, String name, int value) {
        INT[number] = CNF.get("Other", name, value).getInt();
    }

    public static void set(int number, String name, String value) {
        STR[number] = CNF.get("Other", name, value).getString();
    }

    public static void set(int number, String name, boolean value) {
        // getBoolean(true) yields true when the stored text does not parse as a boolean.
        BOL[number] = CNF.get("Other", name, value).getBoolean(true);
    }

    public static void setGen(int number, String name) {
        Gen.GenBOL[number] = CNF.get("Generate", name, true).getBoolean(true);
    }
}
