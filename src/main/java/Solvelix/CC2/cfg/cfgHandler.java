package Solvelix.CC2.cfg;

import Solvelix.CC2.Lib.KeyBindings;
import Solvelix.CC2.Lib.Reference;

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
            KeyBindings.specialInventory = new KeyBinding(Reference.SpecialInventoryNAME, configuration.get(Reference.KeybindCATEGORY, Reference.SpecialInventoryNAME, 19).getInt(19), Reference.CATEGORY);
            KeyBindings.mount = new KeyBinding(Reference.MountNAME, configuration.get(Reference.KeybindCATEGORY, Reference.MountNAME, 46).getInt(46), Reference.CATEGORY);
        } catch (Exception e) {
            throw new RuntimeException("ChaosCraft config " + confile + " could not be loaded", e);
        } finally {
            configuration.save();
        }
    }
}
