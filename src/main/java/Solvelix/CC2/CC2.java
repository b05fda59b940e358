/*
 * The mod entry point, which FML drives through preinit, init and postinit in that order. Preinit
 * does nearly all the setup: plugins, config, items, blocks, recipes, world generation, fuel,
 * entities, event listeners, proxy work and the GUI handler. The plugin controller is called at
 * each of the three stages, so plugins see every registration made before their hook runs.
 */
package Solvelix.CC2;

import Solvelix.CC2.Entity.EntityArrowCC2;
import Solvelix.CC2.Entity.mob.EntityMount;
import Solvelix.CC2.Event.EventCC2;
import Solvelix.CC2.Interface.Fuel;
import Solvelix.CC2.Interface.Gen;
import Solvelix.CC2.Interface.Gui;
import Solvelix.CC2.Lib.Reference;
import Solvelix.CC2.Main.BlockMain;
import Solvelix.CC2.Main.ItemBlockMain;
import Solvelix.CC2.Main.ItemMain;
import Solvelix.CC2.Main.RecipeMain;
import Solvelix.CC2.Proxy.IProxy;
import Solvelix.CC2.Recipe.RecipeInfusionAltar;
import Solvelix.CC2.cfg.cfgHandler;
import Solvelix.CC2.plugins.PluginController;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;

import net.minecraftforge.common.MinecraftForge;

@Mod(modid = Reference.MOD_ID, name = Reference.MOD_NAME, version = Reference.VERSION)
public class CC2
{
 @Mod.Instance(Reference.MOD_ID)
 public static CC2 instance;
 
 @SidedProxy(clientSide = "Solvelix.CC2.Proxy.ClientProxy", serverSide = "Solvelix.CC2.Proxy.ServerProxy")
 public static IProxy proxy;
	/**
	 * Built-in plugins are registered first, so the plugin preInit call at the end has them to
	 * call into. The inits for ItemMain, BlockMain, ItemBlockMain and RecipeMain run in that
	 * order, so each can read what the earlier ones have set up.
	 */
	@Mod.EventHandler
	public void PreInit(FMLPreInitializationEvent event) 
	{
		PluginController.getController().registerBuiltins();

		// The config file sits in a Solvelix subfolder of the config directory. For example,
		// "/game/config" gives "/game/config/Solvelix/CC2.cfg".
		cfgHandler.init( new File( event.getModConfigurationDirectory().getAbsolutePath() + File.separator + "Solvelix" + File.separator + "CC2" + ".cfg" ) );
		
		ItemMain.init();
		BlockMain.init();
		ItemBlockMain.init();
		RecipeMain.init();
		
		GameRegistry.registerWorldGenerator(new Gen(), 2);
		GameRegistry.registerFuelHandler(new Fuel());

		// The two entities take the mod-local IDs 1 and 2, with a tracking range of 64, an update
		// frequency of 1, and velocity updates sent.
		EntityRegistry.registerModEntity(EntityArrowCC2.class, "Entity Arrow", 1, this, 64, 1, true);
		EntityRegistry.registerModEntity(EntityMount.class, "EntityMount", 2, this, 64, 1, true);
		
		// Two separate EventCC2 objects are created, one on the FML bus and one on the Forge bus,
		// so any field state in one is not seen by the other.
		FMLCommonHandler.instance().bus().register(new EventCC2());
		
		MinecraftForge.EVENT_BUS.register(new EventCC2());
		proxy.registerTileEntities();
		proxy.initRenderingAndTextures();
		proxy.initKeyBinding();
		
		NetworkRegistry.INSTANCE.registerGuiHandler(this.instance, new Gui());
		
		PluginController.getController().preInit();
	}
	
	/**
	 * The infusion altar recipes are set up during init, after preinit has finished registering
	 * every item and block.
	 */
	@Mod.EventHandler
	public void Init(FMLInitializationEvent event)
	{
		RecipeInfusionAltar.init();
		PluginController.getController().init();
	}
	
	@Mod.EventHandler
	public void PostInit(FMLPostInitializationEvent event)
	{
			
		PluginController.getController().postInit();
	}
	
}
