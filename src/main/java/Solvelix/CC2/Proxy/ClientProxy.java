/*
 * Performs the client-only setup behind the proxy interface: registering the two keybindings and
 * wiring up render ids, entity renderers, an item renderer, a block handler and an event-bus
 * listener. ServerProxy leaves both of these methods empty, so this work happens only where the
 * client proxy is in use.
 */
package Solvelix.CC2.Proxy;

import Solvelix.CC2.Entity.EntityArrowCC2;
import Solvelix.CC2.Entity.mob.EntityMount;
import Solvelix.CC2.Lib.KeyBindings;
import Solvelix.CC2.Lib.RenderReference;
import Solvelix.CC2.Main.BlockMain;
import Solvelix.CC2.client.model.ModelMount;
import Solvelix.CC2.client.renderer.RenderArrowCC2;
import Solvelix.CC2.client.renderer.RenderChaosSpawner;
import Solvelix.CC2.client.renderer.RenderHellWings;
import Solvelix.CC2.client.renderer.RenderMount;
import Solvelix.CC2.client.renderer.RenderWrenchDrop;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.item.Item;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

public class ClientProxy extends CommonProxy {
	
	
	@Override
	public void initKeyBinding(){
		
		ClientRegistry.registerKeyBinding(KeyBindings.specialInventory);
		ClientRegistry.registerKeyBinding(KeyBindings.mount);
	}
	
	@Override
	public void initRenderingAndTextures() {
		

		// Ids come from the registry in call order, so WrenchDrop gets the first one reserved here
		// and ChaosSpawner the next, and each is kept in RenderReference.
		RenderReference.WrenchDrop = RenderingRegistry.getNextAvailableRenderId();
		RenderReference.ChaosSpawner = RenderingRegistry.getNextAvailableRenderId();

		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCC2.class, new RenderArrowCC2());
		RenderingRegistry.registerEntityRenderingHandler(EntityMount.class, new RenderMount(new ModelMount(), 0.75F));
		
		// BlockMain.init must already have run, since the item is looked up from the WrenchDrop
		// block field, which is null before then.
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(BlockMain.WrenchDrop), new RenderWrenchDrop());
		
		RenderingRegistry.registerBlockHandler(new RenderChaosSpawner());
		// The wings renderer is hooked in through the Forge event bus rather than a render
		// registry.
		MinecraftForge.EVENT_BUS.register(new RenderHellWings());
		
		
	}

}
