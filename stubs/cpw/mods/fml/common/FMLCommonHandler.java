// Stand-in for FML: the common handler (FML event bus, player and server tick events).
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.entity.player.EntityPlayer;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private final EventBus eventBus = new EventBus();

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}

	public EventBus bus() {
		return eventBus;
	}

	/** The end of the server's tick, on the server's thread. */
	public void onPostServerTick() {
		bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	public void onPlayerPreTick(EntityPlayer player) {
		bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
	}

	public void onPlayerPostTick(EntityPlayer player) {
		bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
	}
}
