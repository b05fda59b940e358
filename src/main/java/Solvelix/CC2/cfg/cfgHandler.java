package Solvelix.CC2.cfg;

import Solvelix.CC2.Lib.KeyBindings;

import java.io.File;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.common.config.Configuration;

public class cfgHandler {
    public static Configuration configuration;

    public static void init(File confile) {
        configuration = new Configuration(confile);

        // An exception, such as an id out of range in the config file, stops loading with its
        // cause, but finally still saves whatever entries were added before it.
        try {
            // ------ Init ------ \\
            OtherID.init(configuration);
            ModuleID.init(configuration);
            ToolID.init(configuration);
            WingsID.init(configuration);
            // The same default key code is given when creating the entry and when reading it.
            KeyBindings.specialInventory = new KeyBinding("SpecialInventory", configuration.get("keybindings", "SpecialInventory", 19).getInt(19), "key.categories.cc2");
            KeyBindings.mount = new KeyBinding("Mount", configuration.get("keybindings", "Mount", 46).getInt(46), "key.categories.cc2");
        } catch (Exception e) {
            throw new RuntimeException("ChaosCraft config " + confile + " could not be loaded", e);
        } finally {
            configuration.save();
        }
    }
}
