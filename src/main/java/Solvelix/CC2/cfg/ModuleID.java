/*
 * Reads an id for each module and template from the Forge config, under the "Module" or "Template"
 * category and keyed by name, then registers it through Module.newModule or Template.newTemplate.
 * init must run first because both setters read the configuration it stores. Templates 15 and 16
 * share one numbering with the modules.
 */
package Solvelix.CC2.cfg;

import Solvelix.CC2.Data.Module.Effect;
import Solvelix.CC2.Data.Module.Module;
import Solvelix.CC2.Data.Module.Template;

import net.minecraftforge.common.config.Configuration;

public class ModuleID {
    /**
     * Assigned only by init; setModule and setTemplate dereference it, so calling either before
     * init throws a NullPointerException.
     */
    private static Configuration CNF;

    public static void init(Configuration configuration) {
        CNF = configuration;
        // ------ Module ------ \\
        setModule(0, "SpeedModule", Effect.Speed);
        setModule(1, "UpgradeModule", Effect.Upgrade);
        setModule(2, "FortuneModule", Effect.Fortune);
        setModule(3, "DamageModule", Effect.Damage);
        setModule(4, "LifeStealModule", Effect.LifeSteal);
        setModule(5, "EpicSpeedModule", Effect.EpicSpeed);
        setModule(6, "EpicUpgradeModule", Effect.EpicUpgrade);
        setModule(7, "EpicFortuneModule", Effect.EpicFortune);
        setModule(8, "EpicDamageModule", Effect.EpicDamage);
        setModule(9, "EpicLifeStealModule", Effect.EpicLifeSteal);
        setModule(10, "LegendarySpeedModule", Effect.LegendarySpeed);
        setModule(11, "LegendaryUpgradeModule", Effect.LegendaryUpgrade);
        setModule(12, "LegendaryFortuneModule", Effect.LegendaryFortune);
        setModule(13, "LegendaryDamageModule", Effect.LegendaryDamage);
        setModule(14, "LegendaryLifeStealModule", Effect.LegendaryLifeSteal);
        setTemplate(15, "ExpandersTemplate", Effect.Expanders);
        setTemplate(16, "NameTemplate", Effect.Name);
        setModule(17, "SilkTouchModule", Effect.SilkTouch);
        setModule(18, "SneakSilkTouchModule", Effect.SneakSilkTouch);
        setModule(19, "TimberChopModule", Effect.TimberChop);
        setModule(20, "TorchPlacerModule", Effect.TorchPlacer);
    }

    public static void setModule(int number, String name, Effect effect) {
        // The number is only the default written when the key is missing; a value already in the
        // file wins, so SpeedModule set to 30 there registers with id 30, not 0.
        int id = CNF.get("Module", name, number).getInt();
        Module.newModule(id, name, effect);
    }

    public static void setTemplate(int number, String name, Effect effect) {
        int id = CNF.get("Template", name, number).getInt();
        Template.newTemplate(id, name, effect);
    }
}
