/*
 * Leaves rendering and keybinding setup empty, keeping only inherited tile-entity registration.
 */
package Solvelix.CC2.Proxy;

public class ServerProxy extends CommonProxy {
	
	@Override
	public void initRenderingAndTextures() {
		
	}

	@Override
	public void initKeyBinding() {
		
	}
}
