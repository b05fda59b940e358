/*
 * Declares the three setup calls that each proxy must implement.
 */
package Solvelix.CC2.Proxy;

public interface IProxy {
	
	public void registerTileEntities();
	
	public void initRenderingAndTextures();
	
	public void initKeyBinding();

}
