/*
 * A module that marks itself as a template and registers into the same shared ID table.
 */
package Solvelix.CC2.Data.Module;

public class Template extends Module
{
	
	public Template( int ID, String name, Effect effect)
	{
		super(ID, name, effect);
		isTemplate = true;
	}
	
	public static Module newTemplate( int ID, String name, Effect effect )
	{
		return module[ ID ] = new Template( ID, name, effect );
	}
}
