/*
 * Holds a set of stat bonuses: five base values, epic and legendary flags, four ability flags, and
 * extra values rebuilt from an eight-slot inventory of stacks. setInventory filters incoming
 * stacks into that inventory, depending on which module the first stack is. It then calls
 * updateExpansionTemplate to sum the slots' stats and abilities, or updateNameTemplate to build a
 * name from them. Getters report base plus extra, addToScreen turns the values into tooltip lines,
 * and writeToNBT and loadFromNBT store everything under fixed keys.
 */
package Solvelix.CC2.Data.Module;

import Solvelix.CC2.Main.ItemMain;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class Effect 
{
	/**
	 * These presets are filled in by the static block below. Each is one shared instance, so a
	 * change made through one reference is seen everywhere it is held.
	 */
	public static Effect Fortune;
	public static Effect Speed;
	public static Effect Upgrade;
	public static Effect Damage;
	public static Effect LifeSteal;
	
	public static Effect EpicFortune;
	public static Effect EpicSpeed;
	public static Effect EpicUpgrade;
	public static Effect EpicDamage;
	public static Effect EpicLifeSteal;
	
	public static Effect LegendaryFortune;
	public static Effect LegendarySpeed;
	public static Effect LegendaryUpgrade;
	public static Effect LegendaryDamage;
	public static Effect LegendaryLifeSteal;
	
	public static Effect SilkTouch;
	public static Effect SneakSilkTouch;
	public static Effect TimberChop;
	public static Effect TorchPlacer;
	
	public static Effect Expanders;
	public static Effect Name;
	/**
	 * setInformation is overridable and runs after the field initializers, resetting the values
	 * they already set. A subclass override runs before that subclass's own fields are
	 * initialized.
	 */
	public Effect()
	{
		setInformation();
		
	}	
	
	/**
	 * Base values are set by the chained setters and stored as they are in NBT. The getters add
	 * the matching extra field on top.
	 */
	protected int fortune = 0;
	protected float speed = 0;
	protected int upgrade = 0;
	protected float damage = 0;
	protected int lifesteal = 0;
	

	
	/**
	 * Example: EpicFortune (base 2), with two Fortune modules in its slots, has fortuneExtra 2, so
	 * this returns 4.
	 */
	public int getFortune()
	{
		return fortune + fortuneExtra;
	}
	
	public float getSpeed()
	{
		return speed + speedExtra;
	}

	public int getUpgrade()
	{
		return upgrade + upgradeExtra;
	}
	
	public float getDamage()
	{
		return damage + damageExtra;
	}
	
	public int getLifeSteal()
	{
		return lifesteal + lifestealExtra;
	}

	
	/**
	 * Each setter returns this, so the static block can chain base value and tier in one
	 * expression.
	 */
	public Effect setFortune( int value )
	{
		fortune = value;
		
		return this;
	}
	
	public Effect setSpeed( float value )
	{
		speed = value;
		
		return this;
	}
	
	public Effect setUpgrade( int value )
	{
		upgrade = value;
		
		return this;
	}
	
	public Effect setDamage( float value )
	{
		damage = value;
		
		return this;
	}
	
	public Effect setLifeSteal( int value )
	{
		lifesteal = value;
		
		return this;
	}
	
	
	
	/**
	 * These flags change only through setEpic and setLegendary. They are neither written to NBT
	 * nor copied by copy().
	 */
	protected boolean isEpic = false;
	protected boolean isLegendary = false;
	
	
	public Effect setEpic()
	{
		isEpic = true;
		return this;
	}
	
	public Effect setLegendary()
	{
		isLegendary = true;
		return this;
	}
	
	public boolean getEpic()
	{
		return isEpic;
	}
	
	public boolean getLegendary()
	{
		return isLegendary;
	}
	
	/**
	 * The ability flags have no separate extra copy. updateExpansionTemplate clears them and
	 * rebuilds them only from the slots, so a flag set through a setter is lost after any
	 * expansion update on the same object.
	 */
	protected boolean silktouch = false;
	protected boolean sneaksilktouch = false;
	protected boolean timberchop = false;
	protected boolean torchplacer = false;
	
	public Effect setSilkTouch()
	{
		silktouch = true;
		return this;
	}
	
	public Effect setSneakSilkTouch()
	{
		sneaksilktouch = true;
		return this;
	}
	
	public Effect setTimberChop()
	{
		timberchop = true;
		return this;
	}
	
	public Effect setTorchPlacer()
	{
		torchplacer = true;
		return this;
	}
	
	public boolean getSilkTouch()
	{
		return silktouch;
	}
	
	public boolean getSneakSilkTouch()
	{
		return sneaksilktouch;
	}
	
	public boolean getTimberChop()
	{
		return timberchop;
	}
	
	public boolean getTorchPlacer()
	{
		return torchplacer;
	}
	
	
	/**
	 * Zeroes the base stats and every flag. The extras, name and inventory are left untouched.
	 */
	public void setInformation()
	{
		fortune = 0;
		speed = 0;
		upgrade = 0;
		damage = 0;
		lifesteal = 0;
		
		isEpic = false;
		isLegendary = false;
		silktouch = false;
		sneaksilktouch = false;
		timberchop = false;
		torchplacer = false;
	}
	
	
	/**
	 * There are three tiers: plain presets give 1, epic and legendary give larger amounts per
	 * stat, and the ability presets carry only their flag. Expanders and Name carry no stats at
	 * all.
	 */
	static
	{
		Fortune = new Effect().setFortune(1);
		Speed = new Effect().setSpeed(1.0F);
		Upgrade = new Effect().setUpgrade(1);
		Damage = new Effect().setDamage(1.0F);
		LifeSteal = new Effect().setLifeSteal(1);
		
		EpicFortune = new Effect().setFortune(2).setEpic();
		EpicSpeed = new Effect().setSpeed(5.0F).setEpic();
		EpicUpgrade = new Effect().setUpgrade(3).setEpic();
		EpicDamage = new Effect().setDamage(10.0F).setEpic();
		EpicLifeSteal = new Effect().setLifeSteal(5).setEpic();
		
		LegendaryFortune = new Effect().setFortune(3).setLegendary();
		LegendarySpeed = new Effect().setSpeed(20.0F).setLegendary();
		LegendaryUpgrade = new Effect().setUpgrade(5).setLegendary();
		LegendaryDamage = new Effect().setDamage(50.0F).setLegendary();
		LegendaryLifeSteal = new Effect().setLifeSteal(20).setLegendary();
		
		SilkTouch = new Effect().setSilkTouch();
		SneakSilkTouch = new Effect().setSneakSilkTouch();
		TimberChop = new Effect().setTimberChop();
		TorchPlacer = new Effect().setTorchPlacer();
		
		Expanders = new Effect();
		Name = new Effect();
	}
	
	
	
	/**
	 * The eight slots mirror stacks[1] to stacks[8] from the last setInventory, and self holds
	 * stacks[0]. updateExpansionTemplate reads self when a slot holds a template with Effect data,
	 * so setInventory must have run first.
	 */
	protected ItemStack[] inventory = new ItemStack[8];
	protected ItemStack self = null;
	protected int fortuneExtra = 0;
	protected float speedExtra = 0;
	protected int upgradeExtra = 0;
	protected float damageExtra = 0;
	protected int lifestealExtra = 0;
	
	
	protected String name;
	/**
	 * Requires at least nine entries and a non-null stacks[0]. mde is the module registered for
	 * stacks[0] when stacks[0] is a module item, and stays null otherwise.
	 */
	public void setInventory( ItemStack[] stacks )
	{
		self = stacks[ 0 ];
		Module mde = null;
		if( stacks[ 0 ].func_77973_b() == ItemMain.Module)
		{
			 mde = Module.getModule( stacks[ 0 ].func_77960_j() );
		}
		
		for(int R = 0; R < inventory.length; R++ )
		{
			if( stacks[ R + 1 ] != null )
			{
				// A slot is considered only if it holds a module item, except under a name
				// template self, where any item is accepted. Every rejected or empty slot is set
				// to null rather than left with its old stack.
				if( stacks[ R + 1 ].func_77973_b() == ItemMain.Module || mde != null && mde.getName() == "NameTemplate" )
				{
					if( mde != null )
					{
						// An expanders template refuses other expanders templates, so expanders
						// cannot nest.
						if( mde.getName() == "ExpandersTemplate" )
						{
							Module md = Module.getModule( stacks[ R + 1 ].func_77960_j() );
							if( md.getName() == "ExpandersTemplate" )
							{
								inventory[ R ] = null;
							}
							else
							{
								if( stacks[ R + 1 ].func_77973_b() != ItemMain.UpgradeTool )
								{
									inventory[ R ] = stacks[ R + 1 ];
								}
								else
								{
									inventory[ R ] = null;
								}
							}
  						}
						else
						{
							if( stacks[ R + 1 ].func_77973_b() != ItemMain.UpgradeTool )
							{
								// Non-module items pass straight through, and short-circuiting
								// keeps getModule from being called for them. A module item is
								// dropped if it is itself an expanders or name template.
								if( stacks[ R + 1 ].func_77973_b() != ItemMain.Module || Module.getModule( stacks[ R + 1 ].func_77960_j() ).getName() != "ExpandersTemplate" && Module.getModule( stacks[ R + 1 ].func_77960_j() ).getName() != "NameTemplate" )
								{
									inventory[ R ] = stacks[ R + 1 ];
								}
								else
								{
									inventory[ R ] = null;
								}
							}
							else
							{
								inventory[ R ] = null;
							}
						}
					}
					else
					{
						// With no registered module as self, the slot is kept unless its item is
						// ItemMain.UpgradeTool.
						if( stacks[ R + 1 ].func_77973_b() != ItemMain.UpgradeTool )
						{
							inventory[ R ] = stacks[ R + 1 ];
						}
						else
						{
							inventory[ R ] = null;
						}
					}
				}
				else
				{
					inventory[ R ] = null;
				}
			}
			else
			{
				inventory[ R ] = null;
			}
		}
		
		// A name template self only rebuilds the name. Every other case, including a non-module
		// self, recomputes the extras and abilities.
		if( mde != null && mde.getName() == "ExpandersTemplate" )
		{
			updateExpansionTemplate();
		}
		else if( mde != null && mde.getName() == "NameTemplate" )
		{
			updateNameTemplate();
		}
		else
		{
			updateExpansionTemplate();
		}
	}
	/**
	 * Only the slots are cleared. Extras, ability flags and name keep their last computed values
	 * until the next update.
	 */
	public void removeInventory()
	{
		for( int R = 0; R < 8; R ++ )
		{
			inventory[ R ] = null;
		}
	}
	
	/**
	 * Returns the live array, so any writes by the caller change this effect's slots directly.
	 */
	public ItemStack[] getInventory()
	{
		return inventory;
	}
	
	
	
	/**
	 * Leading empty slots also become spaces; only trailing ones vanish. For example, slots
	 * [empty, "A", empty, "B", empty…] give " A B".
	 */
	public void updateNameTemplate()
	{
		String[] names = new String[ 8 ];
		boolean doAdd = false;
		// walk from the last slot so empty slots between names become spaces
		for( int R = 1; R <= inventory.length; R ++ )
		{
			
			if( inventory[ inventory.length - R ] != null )
			{
				
				names[ inventory.length - R ] = inventory[ inventory.length - R ].func_82833_r();
				doAdd = true;
			}
			else if ( doAdd )
			{
				names[ inventory.length - R ] = " ";
			}
			else
			{
				names[ inventory.length - R ] = "";
			}
		}
		// If all eight slots are empty, no name is set and any existing name is removed.
		if( doAdd )
		{
			setName( names[ 0 ] + names[ 1 ] + names[ 2 ] + names[ 3 ] + names[ 4 ] + names[ 5 ] + names[ 6 ] + names[ 7 ] );
		}
		else
		{
			removeName();
		}
		
	}
	/**
	 * Base stats and the tier flags are left alone. Only the extras and the four ability flags are
	 * rebuilt from the current slots.
	 */
	public void updateExpansionTemplate()
	{
		fortuneExtra = 0;
		speedExtra = 0;
		upgradeExtra = 0;
		damageExtra = 0;
		lifestealExtra = 0;
		silktouch = false;
		sneaksilktouch = false;
		timberchop = false;
		torchplacer = false;
		String templateName = "";
		for( int R = 0; R < inventory.length; R++ )
		{
			// Slots whose item is not a module add nothing here.
			if( inventory[ R ] != null && inventory[ R ].func_77973_b() == ItemMain.Module )
			{
				
				
				if( Module.getModule( inventory[ R ].func_77960_j() ).isTemplate )
				{
					NBTTagCompound data = inventory[ R ].field_77990_d;
					if( data != null )
					{
						if( data.func_74781_a( "Effect" ) != null )
						{
							// A template's stored effect counts only when self is not a module
							// item or the slot holds a name template.
							if( self.func_77973_b() != ItemMain.Module || inventory[ R ].func_77973_b() != ItemMain.Module || Module.getModule( inventory[ R ].func_77960_j() ).getName() == "NameTemplate" )
							{
								NBTTagCompound nbt = ( NBTTagCompound )data.func_74781_a( "Effect" );
								
								// The loaded effect's getters include its own stored extras, so a
								// template's saved totals carry over. For example, a template
								// storing damage 1 and damageExtra 10 adds 11.
								Effect ef = loadEffectFromNBT( nbt );
								fortuneExtra += ef.getFortune();
								speedExtra += ef.getSpeed();
								upgradeExtra += ef.getUpgrade();
								damageExtra += ef.getDamage();
								lifestealExtra += ef.getLifeSteal();
								// When several counted templates carry names, the one in the
								// highest slot wins.
								if( ef.NameExists() )
								{
									
									templateName = ef.getName();
								}
								
								// Flags are only ever switched on in this loop. An ability is
								// therefore set if any counted slot has it, whatever its order.
								if( ef.getSilkTouch() )
								{
									silktouch = ef.getSilkTouch();
								}
								
								if( ef.getSneakSilkTouch() )
								{
									sneaksilktouch = ef.getSneakSilkTouch();
								}
								
								if( ef.getTimberChop() )
								{
									timberchop = ef.getTimberChop();
								}
								
								if( ef.getTorchPlacer() )
								{
									torchplacer = ef.getTorchPlacer();
								}
							}
						}
					}
				}
				else if( !Module.getModule( inventory[ R ].func_77960_j() ).isTemplate )
				{
					// A plain module adds its registered effect's full totals, base plus that
					// effect's own extras.
					Effect ef = Module.getModule( inventory[ R ].func_77960_j() ).getEffect();
					
					fortuneExtra += ef.getFortune();
					speedExtra += ef.getSpeed();
					upgradeExtra += ef.getUpgrade();
					damageExtra += ef.getDamage();
					lifestealExtra += ef.getLifeSteal();
					if( ef.getSilkTouch() )
					{
						silktouch = ef.getSilkTouch();
					}
					
					if( ef.getSneakSilkTouch() )
					{
						sneaksilktouch = ef.getSneakSilkTouch();
					}
					
					if( ef.getTimberChop() )
					{
						timberchop = ef.getTimberChop();
					}
					
					if( ef.getTorchPlacer() )
					{
						torchplacer = ef.getTorchPlacer();
					}
				}
			}
		}
		
		// If no counted template carried a name, templateName keeps its starting value and the
		// name is removed.
		if( templateName == "" )
		{
			removeName();
		}
		else
		{
			setName( templateName );
		}
	}
	
	
	protected boolean nameExists = false;
	/**
	 * removeName clears only the flag, so getName still returns the last string set.
	 */
	public void setName( String name )
	{
		this.name = name;
		nameExists = true;
	}
	
	public boolean NameExists()
	{
		return nameExists;
	}
	
	public String getName()
	{
		return name;
	}
	
	public void removeName()
	{
		nameExists = false;
	}
	
	/**
	 * The name line is shown only when isTool is false. Each stat line appears only when nonzero,
	 * in a fixed order, and float values print with a decimal part, for example "Damage: 11.0" or
	 * "LifeSteal: 5%".
	 */
	public void addToScreen( List lines, boolean isTool, ItemStack stack )
	{
		if( !isTool )
		{
			if( NameExists() )
			{
				lines.add( "Name: " + getName() );
			}
		}
		if( getDamage() != 0 )
		{
			lines.add( "Damage: " + getDamage() );
		}
		
		if( getUpgrade() != 0 )
		{
			lines.add( "Upgrade: " + getUpgrade() );
		}
		
		if( getSpeed() != 0 )
		{
			lines.add( "Speed: " + getSpeed() );
		}
		
		if( getFortune() != 0 )
		{
			lines.add( "Fortune: " + getFortune() );
		}
		
		if( getLifeSteal() != 0 )
		{
			lines.add( "LifeSteal: " + getLifeSteal() + "%" );
		}
		if( getSilkTouch() )
		{
			lines.add( "Silk Touch!" );
		}
		if( getSneakSilkTouch() )
		{
			lines.add( "Silk Touch Sneak!" );
		}
		if( getTimberChop() )
		{
			lines.add( "Timber Chop!" );
		}
		if( getTorchPlacer() )
		{
			lines.add( "Torch Placer!" );
		}
	}
	
	
	
	/**
	 * The name is read only when HasName is set. A slot whose ItemExists flag is false is left as
	 * it was, so loading into an effect already in use keeps those old stacks.
	 */
	public void loadFromNBT( NBTTagCompound nbt )
	{
		nameExists = nbt.func_74767_n("HasName");
		if( NameExists() )
		{
			name = nbt.func_74779_i("Name");
		}
		
		fortune = nbt.func_74762_e("Fortune");
		speed = nbt.func_74760_g("Speed");
		upgrade = nbt.func_74762_e("Upgrade");
		damage = nbt.func_74760_g("Damage");
		lifesteal = nbt.func_74762_e("LifeSteal");
		silktouch = nbt.func_74767_n("SilkTouch");
		sneaksilktouch = nbt.func_74767_n("SneakSilkTouch");
		timberchop = nbt.func_74767_n("TimberChop");
		torchplacer = nbt.func_74767_n("TorchPlacer");
		fortuneExtra = nbt.func_74762_e("FortuneExtra");
		speedExtra = nbt.func_74760_g("SpeedExtra");
		upgradeExtra = nbt.func_74762_e("UpgradeExtra");
		damageExtra = nbt.func_74760_g("DamageExtra");
		lifestealExtra = nbt.func_74762_e("LifeStealExtra");
		for( int R = 0; R < inventory.length; R++ )
		{
			if( nbt.func_74767_n("ItemExists" + R) )
			{
				inventory[ R ] = ItemStack.func_77949_a( nbt.func_74775_l( "Item" + R ) );
			}
		}
		
	}
	
	/**
	 * Each slot R is saved under "Item"+R with an "ItemExists"+R flag, which loadFromNBT uses to
	 * decide which slots to restore.
	 */
	public void writeToNBT( NBTTagCompound nbt )
	{
		if( NameExists() )
		{
			nbt.func_74778_a("Name", getName() );
		}
		nbt.func_74757_a("HasName", NameExists() );
		
		
		nbt.func_74768_a("Fortune", fortune );
		nbt.func_74776_a("Speed", speed );
		nbt.func_74768_a("Upgrade", upgrade );
		nbt.func_74776_a("Damage", damage );
		nbt.func_74768_a("LifeSteal", lifesteal );
		nbt.func_74757_a("SilkTouch", silktouch );
		nbt.func_74757_a("SneakSilkTouch", sneaksilktouch );
		nbt.func_74757_a("TimberChop", timberchop );
		nbt.func_74757_a("TorchPlacer", torchplacer );
		nbt.func_74768_a("FortuneExtra", fortuneExtra );
		nbt.func_74776_a("SpeedExtra", speedExtra );
		nbt.func_74768_a("UpgradeExtra", upgradeExtra );
		nbt.func_74776_a("DamageExtra", damageExtra );
		nbt.func_74768_a("LifeStealExtra", lifestealExtra );
		for( int R = 0; R < inventory.length; R++ )
		{
			if( inventory[ R ] != null )
			{
				NBTTagCompound item = new NBTTagCompound();
				inventory[ R ].func_77955_b( item );
				nbt.func_74782_a( "Item" + R, item );
				nbt.func_74757_a("ItemExists" + R, true );
			}
			else
			{
				nbt.func_74757_a("ItemExists" + R, false );
			}
		}
	}
	
	/**
	 * Because the effect starts fresh, any slot not marked as existing in the data stays null.
	 */
	public static Effect loadEffectFromNBT( NBTTagCompound nbt )
	{	
		Effect ef = new Effect();
		ef.loadFromNBT( nbt );
		return ef;
	}
	/**
	 * Only the five base values are copied. Extras, flags, name and inventory start at their
	 * defaults.
	 */
	public static Effect copy( Effect ef )
	{
		return new Effect().setDamage( ef.damage ).setFortune( ef.fortune ).setLifeSteal( ef.lifesteal ).setSpeed( ef.speed ).setUpgrade( ef.upgrade );
	
	}
	
}
