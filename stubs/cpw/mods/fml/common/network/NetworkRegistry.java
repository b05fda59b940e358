// Stand-in for FML: the network registry, here only the GUI handlers by mod object.
package cpw.mods.fml.common.network;

import java.util.IdentityHashMap;
import java.util.Map;

public enum NetworkRegistry {
	INSTANCE;

	private final Map<Object, IGuiHandler> serverGuiHandlers = new IdentityHashMap<Object, IGuiHandler>();

	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		serverGuiHandlers.put(mod, handler);
	}

	/** Stand-in: the handler registered for this mod object, or null. */
	public IGuiHandler guiHandler(Object mod) {
		return serverGuiHandlers.get(mod);
	}
}
