/*
 * A global registry that maps an integer ID to a module with a name and an Effect, held in one
 * static 4000-entry array shared with Template. newModule and newTemplate write into it, getModule
 * reads by ID and returns null for empty entries, and getModuleFromName scans in ID order.
 */
package Solvelix.CC2.Data.Module;

public class Module
{
	protected static Module[] module = new Module[ 4000 ];
	
	protected final int META;
	protected final String NAME;
	protected final Effect EFFECT;
	
	/**
	 * This replaces any module already at that ID. An ID outside 0 to 3999 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static Module newModule( int ID, String name, Effect effect )
	{
		return module[ ID ] = new Module( ID, name, effect );
	}
	
	public boolean isTemplate = false;
	
	public Module( int ID, String name, Effect effect )
	{
		META = ID;
		NAME = name;
		EFFECT = effect;
	}
	
	public int getMeta()
	{
		return META;
	}
	
	public String getName()
	{
		return NAME;
	}
	
	public Effect getEffect()
	{
		return EFFECT;
	}
	
	public static Module getModuleFromName( String name )
	{
		for( int R = 0; R < module.length; R++ )
		{
			if( getExist( R )  )
			{
				if( module[ R ].getName().equals( name ) )
				{
					return module[ R ];
				}
			}
		}
		return null;
	}
	
	public static boolean getExist( int ID )
	{
		return module[ ID ] != null;
	}
	
	public static Module getModule( int ID )
	{
		return module[ ID ];
	}
	
	public static int getModuleLength()
	{
		return module.length;
	}
}
